package app.ui;

/** Scrolls its state by the pointer dragged along its orientation (Compose's {@code ScrollableNode}). */
public final class ScrollableNode extends DraggableNode {
    public Object state;
    public Interaction interactionSource;

    public ScrollableNode(Object state, Orientation orientation, boolean enabled, boolean reverseDirection, Interaction interactionSource) {
        super(orientation, enabled, reverseDirection);
        this.state = state;
        this.interactionSource = interactionSource;
    }

    @Override
    protected void dispatchDelta(float delta) {
        if (state instanceof ScrollSpec) {
            ((ScrollSpec) state).transform(delta);
        }
    }
}
