package app.ui;

public final class TripleArgOp extends BufferOp {
    public static final TripleArgOp DEFAULT = new TripleArgOp(3, 0, 2);

    public TripleArgOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArgList node, NodeApplier applier, Builder builder, RememberEventDispatcher drawPaint) {
        applier.move(node.getInt(0), node.getInt(1), node.getInt(2));
    }
}
