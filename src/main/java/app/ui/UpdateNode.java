/*
 * Buffered operation with a shared INSTANCE. It reads a value and a two-argument block from its
 * arguments and applies the block to the applier's current node and that value.
 */
package app.ui;

public final class UpdateNode extends BufferOp {
    public static final UpdateNode INSTANCE = new UpdateNode(0, 2, 1);

    public UpdateNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        Object value = args.getArg(0);
        // Argument 0 is the value and argument 1 the block; any other order would fail this cast.
        final TwoArgFunction block = (TwoArgFunction) args.getArg(1);
        Object current = applier.getCurrent();
        // The current node is passed first and the value second.
        block.apply2(current, value);
    }
}
