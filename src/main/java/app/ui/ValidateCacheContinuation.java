package app.ui;

/** The state machine of ConfigLoader.validateCache: keeps the cache across the suspension and re-enters. */
public final class ValidateCacheContinuation extends ContinuationImpl {
    public final ConfigLoader owner;
    public Object result;
    public int flags;
    public AllKeyframes cache;

    public ValidateCacheContinuation(ConfigLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.validateCache(null, this);
    }
}
