/*
 * Ties a saved-state provider to a lifecycle. attach registers the provider under the key and
 * observes the lifecycle, and the destroy event removes the observer again.
 */
package app.ui;

import java.io.Closeable;

public final class RegistryAttacher implements EventCallback, Closeable {
    public boolean attached;
    public final String key;
    public final StateProviderHolder state;

    public RegistryAttacher(String str, StateProviderHolder holder) {
        this.key = str;
        this.state = holder;
    }

    public final void attach(LifecycleEventRegistry flowCollector, SavedStateRegistry savedStateRegistry) {
        Preconditions.checkNotNull(savedStateRegistry, "registry");
        Preconditions.checkNotNull(flowCollector, "lifecycle");
        // A second attach before ON_DESTROY throws; destroy clears the flag, so attaching again
        // afterwards is allowed.
        if (!this.attached) {
            this.attached = true;
            flowCollector.addObserver(this);
            savedStateRegistry.registerProvider(this.key, this.state.provider);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void accept(NodeProvider nodeProvider, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            // Only ON_DESTROY acts here, and the provider registration is not undone.
            this.attached = false;
            nodeProvider.getNode().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}
