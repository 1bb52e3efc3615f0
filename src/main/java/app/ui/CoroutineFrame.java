/*
 * Holds one suspended call of StateHolder5.collect. Its fields keep the label and locals across a
 * suspension, and invokeSuspend resumes the call.
 */
package app.ui;

public final class CoroutineFrame extends ContinuationImpl {
    public Object result;
    public final StateHolder5 machine;
    public StateHolder5 first;
    public int label;
    public Job holder;
    public Cursor cursor;
    public ValueCallback callback;
    public Object savedState;

    public CoroutineFrame(StateHolder5 fVar, ResultSink continuation) {
        super(continuation);
        this.machine = fVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collect with this frame, as a flag that
        // collect can read.
        this.label |= Integer.MIN_VALUE;
        return this.machine.collect(null, this);
    }
}
