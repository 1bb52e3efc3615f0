package app.ui;

/** Attaches the saved-state handle of a view model found in its store to the owner's registry again. */
public final class SavedStateAttach {
    /** The key a model's saved-state handle is kept under among its closeables. */
    public static final String TAG = "androidx.lifecycle.savedstate.vm.tag";

    /** A saved-state handle that can be attached to a registry and a lifecycle. */
    public interface Attachable {
        boolean isAttached();

        void attach(Object registry, Object lifecycle);
    }

    private SavedStateAttach() {
    }

    public static void attachIfNeeded(CloseableHolder model, Object registry, Object lifecycle) {
        AutoCloseable handle = model.getCloseable(TAG);
        if (handle instanceof Attachable && !((Attachable) handle).isAttached()) {
            ((Attachable) handle).attach(registry, lifecycle);
        }
    }
}
