/*
 * Suspension state for MatchStep.matchPattern: invokeSuspend stores the resumed result, sets the
 * top bit of stateBits and re-enters matchPattern with a null first argument and itself.
 */
package app.ui;

public final class MatchContinuation extends ContinuationImpl {
    public final MatchStep matchStep;
    public AudioSessionMetrics metrics;
    public Object[] values;
    public int start, end;
    public Object input;
    public int stateBits;

    public MatchContinuation(MatchStep step, ContinuationImpl continuation) {
        super(continuation);
        this.matchStep = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.matchStep.matchPattern(null, this);
    }
}
