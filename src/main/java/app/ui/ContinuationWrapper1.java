package app.ui;

/** The continuation of {@link StateStore2#awaitNextState}: keeps its label and result and re-enters it. */
public final class ContinuationWrapper1 extends ContinuationImpl {
    public final StateStore2 owner;
    public Object result;
    public int label;

    public ContinuationWrapper1(StateStore2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNextState(this);
    }
}
