package app.ui;

/**
 * A back-press callback: it handles back presses while {@link #enabled}; the dispatcher that holds it
 * registers a {@link #listener} to hear when that changes.
 */
public abstract class ToggleActionBase {
    public boolean enabled;
    public Callback listener;

    public ToggleActionBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void invoke();

    /** Handles one back press if enabled. */
    public final void trigger() {
        if (this.enabled) {
            invoke();
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Callback listener = this.listener;
        if (listener instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) listener).invoke();
        }
    }
}
