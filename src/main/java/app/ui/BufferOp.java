package app.ui;

/**
 * An operation recorded in a {@link OperationBuffer} to apply a composition's changes later
 * (Compose's {@code Operation}): it says how many int and object arguments it takes, and runs
 * against the node applier, the slot table writer and the remember manager.
 */
public abstract class BufferOp {
    public final int intArgCount;
    public final int objectArgCount;
    /** The operation's number, for its name in traces. */
    public final int opCode;

    public BufferOp(int intArgCount, int objectArgCount, int opCode) {
        this.intArgCount = intArgCount;
        this.objectArgCount = objectArgCount;
        this.opCode = opCode;
    }

    public abstract void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager);
}
