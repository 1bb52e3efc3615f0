package app.ui;

/** How far (dp) a drag must move before it counts as one. */
public final class DragDefaults {
    public static final float THRESHOLD = 8.0f;

    private DragDefaults() {
    }
}
