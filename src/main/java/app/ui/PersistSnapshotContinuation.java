/*
 * Continuation frame for SaveSlotStore.persistSnapshot; the fields hold values that must survive a
 * suspension between resumes.
 */
package app.ui;

public final class PersistSnapshotContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowFrame frame;
    public Object owner;
    public final SaveSlotStore state;

    public PersistSnapshotContinuation(SaveSlotStore saveSlotStore, ContinuationImpl continuation) {
        super(continuation);
        this.state = saveSlotStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for telling the function
        // that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        // Re-enters persistSnapshot with this frame so it can continue from the stored label and
        // result; the first argument is null.
        return this.state.persistSnapshot(null, this);
    }
}
