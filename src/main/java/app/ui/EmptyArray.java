package app.ui;

/**
 * A pager's scroll position as the page-settling code reads it (Compose's {@code PagerScrollPosition}):
 * the pager state and the offset fraction of its current page, the same state as its {@link ScrollState}.
 */
public final class EmptyArray {
    public final LazyHost config;
    public final FloatCounter counter;

    public EmptyArray(LazyHost config, FloatCounter counter) {
        this.config = config;
        this.counter = counter;
    }
}
