package app.ui;

/** Removes the current group of the slot table, forgetting what it remembered. */
public final class CurrentGroupRemover {
    private CurrentGroupRemover() {
    }

    public static void remove(Builder writer, RememberEventDispatcher rememberManager) {
        writer.removeCurrentGroup(rememberManager);
    }
}
