package app.ui;

/** A node drawn in a shape: the shape, and its outline at the node's current size. */
public class ShapeNode extends DelegatingBase {
    public ShapeSpec shape;
    public ComposeSupport outline;

    public ShapeNode(ShapeSpec shape) {
        this.shape = shape;
    }
}
