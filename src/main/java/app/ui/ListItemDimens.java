package app.ui;

/** Dimensions of a list item, in dp: its least height and the size of its icon. */
public final class ListItemDimens {
    public static final float minHeight = 56.0f;
    public static final float iconSize = 24.0f;

    private ListItemDimens() {
    }
}
