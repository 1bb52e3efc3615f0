/*
 * Buffer operation whose shared INSTANCE takes no int and one object argument, and pushes each
 * element of that Object[] onto the applier in array order.
 */
package app.ui;

public final class PushNodes extends BufferOp {
    public static final PushNodes INSTANCE = new PushNodes(0, 1, 1);

    public PushNodes(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        for (Object obj : (Object[]) args.get(0)) {
            applier.pushNode(obj);
        }
    }
}
