package app.ui;

/** A checked state read as "enabled" (the section lock state StateInvoker describes to accessibility). */
public class EnabledState extends CheckState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }
}
