package app.ui;

import android.os.Bundle;

/**
 * The saved state of one owner: the bundles its components gave when the owner was last saved
 * ({@link #restoredState}, handed back once per key), and the providers asked for a bundle at the
 * next save ({@link #components}, read by the owner's state controller).
 */
public final class SavedStateRegistry {
    public final WeakLinkedList components = new WeakLinkedList();
    /** Bundles by key from the last save, until each is consumed. */
    public Bundle restoredState;
    /** Set once the controller has attached this registry to the owner's lifecycle. */
    public boolean attached;
    /** Set once the owner's saved state has been handed in. */
    public boolean restored;
    /** True between the owner's start and its stop. */
    public boolean started = true;

    /** Hands back, once, the bundle saved under {@code key}. */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = restoredState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    /** Asks {@code provider} for a bundle under {@code key} at each save. */
    public final void registerProvider(String key, BundleProvider provider) {
        if (components.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public final void unregisterProvider(String key) {
        components.remove(key);
    }

    public final BundleProvider getProvider(String key) {
        LinkedEntry entry = components.findEntry(key);
        return entry == null ? null : (BundleProvider) entry.value;
    }
}
