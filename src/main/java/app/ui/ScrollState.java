package app.ui;

public final class ScrollState {
    public final AnimationSpec buffer;
    public final AnimatableFloat counter;
    public final ChunkedIndexState window;
    public boolean ready;
    public Object value;
    public final LazyHost config;
    /** The offset fraction of the current page ({@link #counter}) and this position, under their readers' names. */
    public final AnimatableFloat currentOffsetFraction;
    public final ScrollState position = this;
    public ScrollState(final int index, final float offset, final LazyHost config) {
        this.config = config;
        this.buffer = new AnimationSpec(index);
        this.counter = new AnimatableFloat(offset);
        this.currentOffsetFraction = this.counter;
        this.window = new ChunkedIndexState(index, 30, 100);
    }

    /** How far the pager is from its current page, as a fraction of a page. */
    public final float offsetFraction() {
        return this.counter.getValue();
    }
}
