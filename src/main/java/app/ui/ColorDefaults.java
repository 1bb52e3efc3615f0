package app.ui;

public abstract class ColorDefaults {
    public static final TextWeight enabledColor = TextWeight.W500;
    public static final TextWeight disabledColor = TextWeight.Normal;
}
