package app.ui;

public final class ObservableState extends DelegatingBase implements ParentDataProvider {
    public boolean enabled;
    public DeferredAction pendingAction;

    @Override
    public final Object self(ScaleContext context, Object obj) {
        return this;
    }
}
