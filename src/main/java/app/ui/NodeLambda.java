package app.ui;

/** The accessibility action that drops a text node's substitution and shows its own text again. */
public final class NodeLambda implements ValueProvider4 {
    public final int kind;
    public final TextLayoutNode node;

    public NodeLambda(int kind, TextLayoutNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        node.textSubstitution = null;
        Geometry.resetRoot(node);
        MeasureUtils.invalidateMeasurement(node);
        LayoutNodes.invalidateDraw(node);
        return Boolean.TRUE;
    }
}
