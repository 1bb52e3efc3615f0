package app.ui;

public final class ChangeList extends BandsScreen
{
    public final OperationBuffer engine;
    
    public ChangeList() {
        this.engine = new OperationBuffer();
    }
    
    public final void dispatch(final NodeApplier d, final Builder tw, final RememberEventDispatcher q) {
        this.engine.processAll(d, tw, q);
    }
}
