package app.ui;

public final class InsertSlots extends BufferOp {
    public static final InsertSlots DEFAULT = new InsertSlots(0, 2, 1);

    public InsertSlots(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher drawOperation) {
        NodeState nodeState = (NodeState) args.get(1);
        SourcePosition position = (SourcePosition) args.get(0);
        builder.start();
        position.getClass();
        builder.append(nodeState, nodeState.resolve(position));
        builder.end();
    }
}
