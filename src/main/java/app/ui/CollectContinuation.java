/*
 * Continuation frame for StateFlowBase's collect loop: it keeps the loop's locals between
 * suspensions and, when resumed, hands itself back to resumeCollector.
 */
package app.ui;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class CollectContinuation extends ContinuationImpl {
    public ValueCallback job;
    public StateFlowBase store;
    public Job parent;
    public TimedSlotReservation state;
    public int label;
    public Object result;
    public final StateFlowBase outer;

    public CollectContinuation(StateFlowBase stateFlowBase, ResultSink completion) {
        super(completion);
        this.outer = stateFlowBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        StateFlowBase.resumeCollector(this.outer, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
