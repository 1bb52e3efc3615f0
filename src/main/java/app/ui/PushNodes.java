package app.ui;

public final class PushNodes extends BufferOp {
    public static final PushNodes INSTANCE = new PushNodes(0, 1, 1);

    public PushNodes(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ArgList opA, NodeApplier view, Builder options, RememberEventDispatcher animator) {
        for (Object obj : (Object[]) opA.get(0)) {
            view.pushNode(obj);
        }
    }
}
