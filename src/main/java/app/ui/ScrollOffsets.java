package app.ui;

/** Absolute scroll offsets of pagers. */
public final class ScrollOffsets {
    private ScrollOffsets() {
    }

    /** How far (px) the pager is scrolled from its first page. */
    public static long current(LazyHost host) {
        float stride = host.getPageSizeWithSpacing();
        return (long) (host.getCurrentPage() * stride + host.state.counter.getFloat() * stride);
    }
}
