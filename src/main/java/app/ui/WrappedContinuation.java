/*
 * Continuation that resumes a suspend call by re-entering it with itself.
 */
package app.ui;

public final class WrappedContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit marks the label as resumed, so the re-entered function reuses this
        // continuation rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.o.o(null, null, this);
    }

    public WrappedContinuation(ResultSink completion) {
        super(completion);
    }
}
