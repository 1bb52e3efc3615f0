/*
 * Decides by kind how this job reacts to a failed child. Kind 0 absorbs
 * StacklessCancellationException by returning true, and cancels itself for any other throwable,
 * returning cancelWith's result. Other kinds return false.
 */
package app.ui;

public final class ThrowableFilter extends CoroutineJob {
    public final int kind;

    public ThrowableFilter(CompositionRef compositionRef, ResultSink resultSink, int v) {
        super(resultSink, compositionRef);
        this.kind = v;
    }

    @Override
    public final boolean onChildFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                if (th instanceof StacklessCancellationException) {
                    return true;
                }
                return cancelWith(th);
            default:
                return false;
        }
    }
}
