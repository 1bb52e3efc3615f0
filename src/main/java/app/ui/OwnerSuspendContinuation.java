/*
 * Continuation frame for a suspended SaveSlotStore.upgradeSlot call. On resumption it stores the
 * result, sets label's sign bit and calls upgradeSlot again with itself as the continuation.
 */
package app.ui;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public CoroutineMutex savedDeferred;
    public final SaveSlotStore storage;

    public OwnerSuspendContinuation(SaveSlotStore saveSlotStore, ContinuationImpl continuation) {
        super(continuation);
        this.storage = saveSlotStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.upgradeSlot(null, this);
    }
}
