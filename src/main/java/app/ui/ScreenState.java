package app.ui;

/** Which section the main screen's content area shows (its ordinal picks the branch). */
public enum ScreenState {
    LIST,
    LOADING,
    PRIMARY,
    SECONDARY,
    SETTINGS,
    TERTIARY,
    CARDS,
    PAGE_LIST,
    BANNER,
    SHEET,
    PAGER,
    PAGER_OVERLAY,
    DETAIL,
    SUMMARY,
    /** The beginner mode's settings ({@link BeginnerView}), a section of ours: the code names no place for them. */
    BEGINNER
}
