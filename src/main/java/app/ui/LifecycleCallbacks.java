package app.ui;

/**
 * An object a composition remembers, told when it enters the composition ({@link #onAttach}), when it
 * leaves it ({@link #onDetach}), and when the composition that would have kept it is dropped
 * ({@link #onClose}): Compose's RememberObserver, as {@link ScopeObserver} is, under the names the first
 * commit's remembered scope ({@link LazyJobHolder}) and ripple give it; the composer tells it through
 * ScopeObserver's names.
 */
public interface LifecycleCallbacks extends ScopeObserver {
    void onAttach();

    void onDetach();

    void onClose();

    @Override
    default void onStart() {
        onAttach();
    }

    @Override
    default void dispose() {
        onDetach();
    }

    @Override
    default void cancel() {
        onClose();
    }
}
