package app.ui;

import kotlin.Unit;

/** Work queued for the end of a batch of changes: {@code kind} 21 sends a traversal's pending updates. */
public final class TraversalUpdateTrigger implements ValueProvider4 {
    public final int kind;
    public final Object target;

    public TraversalUpdateTrigger(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            ((NodeTraversal) target).triggerUpdates();
        }
        return Unit.INSTANCE;
    }
}
