package app.ui;

/**
 * Waits for its owner's lifecycle to be created (the first event it hears once attached), then
 * stops listening: nothing is recreated before the owner exists.
 */
public final class RestarterObserver implements EventCallback {
    public final int kind;
    public final Object owner;

    public RestarterObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(NodeProvider source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getNode().removeObserver(this);
    }
}
