package app.ui;

/**
 * The app's language setting: follow the system, or a fixed language. code is what the settings
 * store keeps (the enum's own name); primaryName and secondaryName are the
 * language's name in the app's two display languages (hidden strings, like the app's other labels).
 */
public enum LanguageCode implements RequestConfig {
    SYSTEM(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
    CHINESE(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
    ENGLISH(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final LanguageCode DEFAULT = SYSTEM;
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
    public static final DataStoreProvider Companion = new DataStoreProvider(24);
    public static final DataStoreProvider SETTINGS_STORE = Companion;

    public final String code;
    public final String primaryName;
    public final String secondaryName;

    LanguageCode(String primaryName, String secondaryName) {
        this.code = name();
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }

    /** The name shown in the given display language. */
    public final String localize(Mode mode) {
        return mode == Mode.PRIMARY ? primaryName : secondaryName;
    }
}
