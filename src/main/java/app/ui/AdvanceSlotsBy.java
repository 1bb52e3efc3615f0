/*
 * A buffer operation that moves the writer forward by the number of slots held in argument 0.
 */
package app.ui;

public final class AdvanceSlotsBy extends BufferOp {
    /**
     * Shared instance; its three ints go to BufferOp unchanged.
     */
    public static final AdvanceSlotsBy DEFAULT = new AdvanceSlotsBy(0, 1, 1);

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        writer.advance(args.getInt(0));
    }

    public AdvanceSlotsBy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
