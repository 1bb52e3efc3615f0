package app.ui;

public final class ScrollState {
    public final AnimationSpec buffer;
    public final AnimatableFloat counter;
    public final ChunkedIndexState window;
    public boolean ready;
    public Object value;
    public final LazyHost config;
    public ScrollState(final int index, final float offset, final LazyHost config) {
        this.config = config;
        this.buffer = new AnimationSpec(index);
        this.counter = new AnimatableFloat(offset);
        this.window = new ChunkedIndexState(index, 30, 100);
    }
}
