package app.ui;

/** Takes an observer back off its owner's registry when the effect leaves (kind 5). */
public final class ObserverRemoval implements Disposable2 {
    public final EffectLifecycleOwner owner;
    public final int kind;
    public final Object observer;

    public ObserverRemoval(EffectLifecycleOwner owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.registry().remove(this.observer);
    }
}
