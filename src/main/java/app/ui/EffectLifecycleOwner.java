package app.ui;

/** A lifecycle owner as a lifecycle effect names it: {@link #registry()} is its lifecycle, where observers register. */
public interface EffectLifecycleOwner extends NodeProvider {
    default LifecycleEventRegistry registry() {
        return getNode();
    }
}
