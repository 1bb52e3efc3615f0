package app.ui;

/**
 * A remembered value that wants to hear when it enters and leaves the composition, as a slot
 * holds it, with the anchor of the group that remembered it (to order its callbacks).
 */
public final class RememberObserverSlot {
    public final ScopeObserver wrapped;
    public SourcePosition anchor;

    public RememberObserverSlot(ScopeObserver wrapped, SourcePosition anchor) {
        this.wrapped = wrapped;
        this.anchor = anchor;
    }
}
