/*
 * Adapts a Trigger to ContentRenderer4 by passing each render call's node and depth to fire
 * unchanged.
 */
package app.ui;

public final class DelegatingSink implements ContentRenderer4 {
    public final Trigger delegate;

    public DelegatingSink(Trigger consumer) {
        this.delegate = consumer;
    }

    @Override
    public final void render(BlockNode node, int depth) {
        this.delegate.fire(node, depth);
    }
}
