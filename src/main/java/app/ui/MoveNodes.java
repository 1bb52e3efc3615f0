package app.ui;

public final class MoveNodes extends BufferOp {
    public static final MoveNodes DEFAULT = new MoveNodes(3, 0, 2);

    public MoveNodes(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArgList node, NodeApplier applier, Builder builder, RememberEventDispatcher drawPaint) {
        applier.move(node.getInt(0), node.getInt(1), node.getInt(2));
    }
}
