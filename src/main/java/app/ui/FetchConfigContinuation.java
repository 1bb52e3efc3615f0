package app.ui;

/** The state machine of ConfigLoader.fetchConfig: re-enters it on resumption. */
public final class FetchConfigContinuation extends ContinuationImpl {
    public final ConfigLoader owner;
    public Object result;
    public int flags;

    public FetchConfigContinuation(ConfigLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
