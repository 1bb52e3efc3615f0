package app.ui;

/**
 * The language the app shows: {@link #PRIMARY} is Chinese, {@link #SECONDARY} English. The
 * screens compare against it under many names (each "is it the Chinese text" check names it its
 * own way); those names are the same two constants.
 */
public enum Mode implements EntryContext, AppMode, UiStatsState {
    PRIMARY,
    SECONDARY;

    public static final Mode CHINESE = PRIMARY;
    public static final Mode LOCALIZED = PRIMARY;
    public static final Mode DEFAULT = PRIMARY;
    public static final Mode STANDARD = PRIMARY;
    public static final Mode ENABLED = PRIMARY;
    public static final Mode ON = PRIMARY;
    public static final Mode ALTERNATE = PRIMARY;
    public static final Mode COMPACT = PRIMARY;
    public static final Mode DETAILED = PRIMARY;
    public static final Mode FULL = PRIMARY;
    public static final Mode PLAIN = PRIMARY;
    public static final Mode REVERSED = PRIMARY;
    public static final Mode EDITING = PRIMARY;
    public static final Mode EDIT_STEP = PRIMARY;
    public static final Mode FALLBACK = PRIMARY;
    public static final Mode FIRST = PRIMARY;
    public static final Mode SECOND = SECONDARY;

    /** Both languages, in order. */
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
    public static final EnumEntriesList ALL = ENTRIES;
    public static final EnumEntriesList entries = ENTRIES;
}
