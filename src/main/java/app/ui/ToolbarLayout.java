package app.ui;

/** Where a toolbar's items gather. */
public enum ToolbarLayout {
    START,
    CENTER,
    END
}
