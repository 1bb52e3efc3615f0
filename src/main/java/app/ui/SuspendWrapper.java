/*
 * Continuation that keeps the resumed result and re-enters the owner's awaitNextState with itself.
 */
package app.ui;

public class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateStore2 owner;

    public SuspendWrapper(final StateStore2 owner, final ContinuationImpl resultSinkImpl) {
        super(resultSinkImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flags the call as a resumption before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNextState(this);
    }
}
