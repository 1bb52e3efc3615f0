package app.ui;

/**
 * The language the screens are shown in, as their composition local holds it: the app's first
 * language or its second (the {@link Mode} the settings store).
 */
public enum AppLanguage {
    PRIMARY,
    SECONDARY;

    /** The second language under the name the Kotlin screens use. */
    public static final AppLanguage Alternate = SECONDARY;

    public static AppLanguage of(Mode mode) {
        return mode == Mode.SECONDARY ? SECONDARY : PRIMARY;
    }
}
