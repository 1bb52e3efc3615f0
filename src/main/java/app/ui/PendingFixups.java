package app.ui;

/**
 * The changes recorded against a table of slots that is being built apart, to run once it is
 * inserted ({@code FixupList}): the recorded operations, and those still waiting for the nodes
 * they need (which must be none by then).
 */
public final class PendingFixups {
    public final Ops operations = new Ops();
    public final Ops pendingOperations = new Ops();

    /** A buffer of recorded operations. */
    public static final class Ops {
        public final OperationBuffer buffer = new OperationBuffer();

        public boolean isEmpty() {
            return buffer.isEmpty();
        }

        public void execute(NodeApplier applier, Builder writer, RememberEventDispatcher tracker) {
            buffer.processAll(applier, writer, tracker);
        }

        public void clear() {
            buffer.clear();
        }
    }

    public boolean isEmpty() {
        return operations.isEmpty();
    }

    public void clear() {
        pendingOperations.clear();
        operations.clear();
    }
}
