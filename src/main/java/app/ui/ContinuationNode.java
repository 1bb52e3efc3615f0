/*
 * Suspension state for SaveSlotStore.launchAction: on resume it keeps the result, sets the top bit
 * of label and calls launchAction again with itself as the continuation.
 */
package app.ui;

public final class ContinuationNode extends ContinuationImpl {
    public int label;
    public CoroutineMutex holder;
    public Object value;
    public Object result;
    public final SaveSlotStore store;

    public ContinuationNode(SaveSlotStore store, ContinuationImpl owner) {
        super(owner);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.launchAction(null, this);
    }
}
