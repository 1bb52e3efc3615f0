package app.ui;

/**
 * Starts an activity for a result (an {@code ActivityResultLauncher}): opening documents of some
 * types, or creating one with a suggested name. The result comes back to the callback the launcher
 * was registered with.
 */
public abstract class ActionHandler5 implements MessageHandler {
    /** Starts the activity with {@code input} (the contract's input). */
    public abstract void launch(Object input);

    public final void handle(Object input) {
        launch(input);
    }

    public final void request(String input) {
        launch(input);
    }

    /** Launches the request for {@code input} (a permission's name, say). */
    @Override
    public final void onMessage(String input) {
        launch(input);
    }

    /** {@link #launch} under the name an output picker's selection calls it (DispatchLambda2 kind 8). */
    public final void notifyChanged(Object input) {
        launch(input);
    }

    /** {@link #launch} with the document types to open (an OpenDocument contract's input), as SetValueAction calls it. */
    public final void dispatch(String[] mimeTypes) {
        launch(mimeTypes);
    }
}
