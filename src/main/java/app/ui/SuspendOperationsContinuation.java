/*
 * Holds the locals of SuspendOperations.execute across a suspension. On resume it stores the
 * result, sets the top bit of nodeState and re-enters execute with this frame as the only
 * non-default argument.
 */
package app.ui;


import kotlin.coroutines.Continuation;
public final class SuspendOperationsContinuation extends ContinuationImpl {
    public Object result;
    public StateHolder2 holderA;
    public StateHolder2 holderB;
    public SuspendOperations sideTable;
    public StateSnapshot state;
    public OffsetHolder offsetHolder;
    public int nodeState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.nodeState |= 0x80000000;
        return SuspendOperations.execute(null, null, null, null, null, 0L, this);
    }

    public SuspendOperationsContinuation(Continuation continuation) {
        super(continuation);
    }
}
