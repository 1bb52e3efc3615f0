package app.ui;

/** An operation on an atomic reference (kotlinx's {@code OpDescriptor}): perform it on the affected object. */
public abstract class AtomicTask {
    public abstract Object perform(Object affected);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
