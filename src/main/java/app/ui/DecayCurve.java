package app.ui;

/** The scroll a fling's decay drives (Compose's NestedScrollScope): scrolls by a packed offset for a source, returns what it consumed. */
public interface DecayCurve {
    long dispatch(int source, long delta);
}
