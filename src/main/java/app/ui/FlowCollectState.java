/*
 * Continuation for CollectingFlow.collect. Resuming stores the result, sets the sign bit of
 * flagBits and calls collect on source again, with this object as its continuation.
 */
package app.ui;

public final class FlowCollectState extends ContinuationImpl {
    public ValueCollector collector;
    public int flagBits;
    public CollectingFlow flow;
    public Object result;
    public final CollectingFlow source;

    public FlowCollectState(CollectingFlow collectingFlow, ContinuationImpl ownedNode) {
        super(ownedNode);
        this.source = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flagBits |= Integer.MIN_VALUE;
        return CollectingFlow.collect(this.source, null, this);
    }
}
