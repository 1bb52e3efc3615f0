package app.ui;

/**
 * The states a lifecycle passes through; each {@link LifecycleEvent} moves it to its target state.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
