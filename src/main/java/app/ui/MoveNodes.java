/*
 * Buffer operation that calls the applier's move with the three integers at argument positions 0,
 * 1 and 2.
 */
package app.ui;

public final class MoveNodes extends BufferOp {
    public static final MoveNodes DEFAULT = new MoveNodes(3, 0, 2);

    public MoveNodes(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }
}
