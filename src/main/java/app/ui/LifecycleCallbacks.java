package app.ui;

/**
 * An object a composition remembers, told when it enters the composition ({@link #onAttach}), when it
 * leaves it ({@link #onDetach}), and when the composition that would have kept it is dropped
 * ({@link #onClose}).
 */
public interface LifecycleCallbacks {
    void onAttach();

    void onDetach();

    void onClose();
}
