package app.ui;

public final class BooleanFlagAdapter implements EnabledSource {
    public final Releasable source;

    public BooleanFlagAdapter(Releasable source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return ((DelegatingBase) this.source).getNode().isAttached();
    }
}
