package app.ui;

/**
 * A preferences DataStore as a property delegate hands it out (ConfigLoader awaits its first
 * preferences through {@link #dataFlow}): the store, and the flow of its current preferences.
 */
public final class Cache {
    public final StoreCore store;
    public final StateHolder5 dataFlow;

    public Cache(StoreCore store) {
        this.store = store;
        this.dataFlow = store.getData();
    }
}
