/*
 * Holds the suspended state of LocalObjectRef.start between resumptions: the value it resumed
 * with, a flags word whose sign bit is set on resume, and fields that carry data across the
 * suspension.
 */
package app.ui;

public final class CollectState extends ContinuationImpl {
    public BooleanFlag state;
    public int flags;
    public LayoutInfo holder;
    public PendingItem pending;
    public Object value;

    public CollectState(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        Object objL = LocalObjectRef.start(null, 0L, this);
        return objL;
    }

}
