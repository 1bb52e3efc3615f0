package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** A task of a session: kind 2 runs its owner's work for the scope that started it. */
public final class TargetTask implements Runnable {
    public final TargetHandle owner;
    public final int kind;
    public final CoroutineScope scope;

    public TargetTask(TargetHandle owner, int kind, CoroutineScope scope) {
        this.owner = owner;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void run() {
        owner.runIn(scope);
    }
}
