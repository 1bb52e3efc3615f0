/*
 * Buffered node operation that reads its first int argument as a count and calls the applier's
 * clear2 that many times; a count of zero or less does nothing.
 */
package app.ui;

public final class PopNodes extends BufferOp {
    public static final PopNodes DEFAULT = new PopNodes(1, 0, 2);

    public PopNodes(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        int count = args.getInt(0);
        for (int i = 0; i < count; ++i) {
            applier.clear2();
        }
    }
}
