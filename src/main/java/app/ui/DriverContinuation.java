package app.ui;

public final class DriverContinuation extends ContinuationImpl {
    public Object result;
    public int flags;

    public final DriverLoop owner;

    public DriverContinuation(DriverLoop owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.drive(0L, 0L, this);
    }
}
