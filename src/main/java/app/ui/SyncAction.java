package app.ui;

/**
 * The engine's interruption as the status footer and the sync toggle read it (the view model's
 * interruption state: null while the engine runs undisturbed): an {@link InterruptionReason}.
 */
public interface SyncAction {
    int ordinal();

    String name();
}
