package app.ui;

public interface Releasable extends Callbacks, ObserverNode {
    void release();

    /** A state the node read while observing changed (Compose's onObservedReadsChanged): {@link #release}. */
    @Override
    default void forceRefresh() {
        release();
    }
}
