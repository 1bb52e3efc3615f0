/*
 * Holds resumption state for SuspendingTask.run. On resume it stores the result and sets the top
 * bit of label as a marker, then re-enters run with itself so run continues from the recorded
 * label.
 */
package app.ui;

public final class SuspendRunnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendingTask outer;
    public TouchKind scope;
    public SuspendingTask owner;

    public SuspendRunnerContinuation(SuspendingTask outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.run(outer, this);
    }
}
