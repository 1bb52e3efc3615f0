package app.ui;

import kotlin.Unit;

/** Runs when a pointer input node leaves the tree; kind 11: its hit paths are removed from the tracker. */
public final class DetachAction implements ValueProvider4 {
    public final StartupManager tracker;
    public final int kind;
    public final PointerModifierNode node;

    public DetachAction(StartupManager tracker, int kind, PointerModifierNode node) {
        this.tracker = tracker;
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        ((HitNode) tracker.factory).removeNode(node);
        return Unit.INSTANCE;
    }
}
