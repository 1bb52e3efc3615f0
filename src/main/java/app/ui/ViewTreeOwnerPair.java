package app.ui;

/**
 * The owners the views of a window tree report (Compose's {@code ViewTreeOwners}): the lifecycle
 * owner and the saved-state registry owner.
 */
public final class ViewTreeOwnerPair {
    public final NodeProvider first;
    public final Object second;

    public ViewTreeOwnerPair(NodeProvider lifecycleOwner, Object savedStateRegistryOwner) {
        this.first = lifecycleOwner;
        this.second = savedStateRegistryOwner;
    }

    public final NodeProvider getLifecycleOwner() {
        return this.first;
    }

    public final Object getSavedStateRegistryOwner() {
        return this.second;
    }
}
