package app.ui;

/** The pages of the main screen that mark themselves as shown. */
public enum ScreenKind {
    PAGER,
    DETAIL,
    SUMMARY
}
