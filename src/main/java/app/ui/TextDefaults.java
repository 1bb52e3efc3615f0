package app.ui;

/** Defaults of a pager: how far a drag must go to move on a page, and the offset of the current page. */
public final class TextDefaults {
    /** The least distance (dp) a released drag must have moved to settle on the next page. */
    public static final float DEFAULT_HEIGHT = 56.0f;

    private TextDefaults() {
    }

    /** How far (as a fraction of a page) the current page is scrolled, or 0 while nothing is shown. */
    public static float computeOffset(LazyHost state, int visibleCount) {
        if (visibleCount <= 0) {
            return 0.0f;
        }
        return state.scrollPosition.currentOffsetFraction.floatValue();
    }
}
