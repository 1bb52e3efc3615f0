package app.ui;

/**
 * The arguments of the operation being run from a recorded {@link OperationBuffer} (Compose's
 * {@code OpIterator}): the operation at {@link #opIndex} reads its ints and objects from where its
 * arguments start. The selection code also uses it to carry a text layout with a range of offsets.
 */
public final class ArgList {
    public final Object owner;
    public int opIndex;
    public int intArgIndex;
    public int objectArgIndex;

    /** The text layout (and its owner) of a selectable range, with the range's offsets. */
    public Object value;
    public Object layout;
    public int startOffset;
    public int endOffset;

    public ArgList(OperationBuffer owner) {
        this.owner = owner;
    }

    public final int getInt(int index) {
        return ((OperationBuffer) this.owner).intArgs[this.intArgIndex + index];
    }

    public final Object getObject(int index) {
        return ((OperationBuffer) this.owner).objectArgs[this.objectArgIndex + index];
    }

    public final Object get(int index) {
        return getObject(index);
    }

    public final Object getArg(int index) {
        return getObject(index);
    }
}
