package app.ui;

public final class InsertSlots extends BufferOp {
    public static final InsertSlots DEFAULT = new InsertSlots(0, 2, 1);

    public InsertSlots(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
        NodeState table = (NodeState) args.get(1);
        SourcePosition position = (SourcePosition) args.get(0);
        builder.start();
        position.getClass();
        builder.append(table, table.resolve(position));
        builder.end();
    }
}
