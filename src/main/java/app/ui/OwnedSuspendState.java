/*
 * Continuation for PreferenceLoader.load. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resume, and calls load again with itself.
 */
package app.ui;

public final class OwnedSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceLoader owner;

    public OwnedSuspendState(PreferenceLoader loader, ResultSink continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
