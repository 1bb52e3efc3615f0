package app.ui;

/** Waits for the emoji support to load and turns its state true once it has (false stays on failure). */
public final class StateWrapper extends InitCallback {
    public final TaggedHolder owner;

    public StateWrapper(MutableValue loaded, TaggedHolder owner) {
        super(loaded, owner);
        this.owner = owner;
    }

    /** The emoji support is ready. */
    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }

    /** The emoji support failed to load; text is drawn without it. */
    public void onFailed(Throwable error) {
    }
}
