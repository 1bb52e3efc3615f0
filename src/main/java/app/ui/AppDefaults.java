package app.ui;

public abstract class AppDefaults {
    public static final ModeHolder instance = new ModeHolder();
}
