package app.ui;

public final class ObjectArrayReader extends BufferOp {
    public static final ObjectArrayReader INSTANCE = new ObjectArrayReader(0, 1, 1);

    public ObjectArrayReader(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ArgList opA, NodeApplier view, Builder options, RememberEventDispatcher animator) {
        for (Object obj : (Object[]) opA.get(0)) {
            view.pushNode(obj);
        }
    }
}
