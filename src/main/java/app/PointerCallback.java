package app;

public final class PointerCallback extends LambdaBase implements OneArgFunction
{
    public final int which;
    public final KeyEventTracker owner;
    
    public PointerCallback(final KeyEventTracker owner, final int which) {
        super(1);
        this.which = which;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.which) {
            default: {
                final long packedValue = ((PointerOffset)o).packedValue;
                final ResourceHolder2 holder = this.owner;
                if (holder.active) {
                    holder.cleanup.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final long packedValue2 = ((PointerOffset)o).packedValue;
                final KeyEventTracker tracker = this.owner;
                final ValueProvider4 listener = tracker.listener;
                if (listener != null) {
                    listener.invoke();
                }
                if (tracker.enabled) {
                    ((IntCallback2)ScopeProvider.currentValueOf(tracker, LocalProviders.FEEDBACK)).accept(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
