package a;

/**
 * A slot table operation recorded while composing and run when the changes are applied: it takes
 * {@link #intCount} ints and {@link #objectCount} objects as arguments.
 */
public abstract class SlotTableOperation {
    public final int intCount;
    public final int objectCount;
    public final int variant;

    public SlotTableOperation(int intCount, int objectCount, int variant) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.variant = variant;
    }

    /** Runs the operation with its arguments on the slot table behind {@code writer}. */
    public abstract void o(OperationArgs arguments, TreeApplier applier, AbstractSlotWriter writer, RememberManager listener);
}
