package app.ui;

public abstract class AppDefaults {
    public static final ModeHolder instance = new ModeHolder();
    /** The default equivalence policy of the app's states. */
    public static final DefaultValues defaults = DefaultValues.POLICY;
}
