package app.ui;

/** The state a tap-and-press gesture keeps while it runs over a pointer-input scope. */
public final class GestureScope {
    public final FlowScope pointerScope;
    /** Whether the press was released, or cancelled. */
    public boolean released;
    public boolean canceled;

    public GestureScope(FlowScope pointerScope) {
        this.pointerScope = pointerScope;
    }

    /** Starts a new press. */
    public final void reset() {
        released = false;
        canceled = false;
    }

    public final void release() {
        released = true;
    }

    public final void cancel() {
        canceled = true;
    }
}
