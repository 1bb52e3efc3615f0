package app.ui;

/** Keeps a state holding whether the observed owner is resumed. */
public final class LifecycleValueObserver implements EventCallback {
    public final MutableValue resumed;

    public LifecycleValueObserver(MutableValue resumed) {
        this.resumed = resumed;
    }

    @Override
    public final void accept(NodeProvider source, LifecycleEvent event) {
        resumed.setValue(source.getNode().currentState.isAtLeast(LifecycleState.RESUMED));
    }
}
