package app.ui;

/**
 * A scope that runs while it is active: a node attaches it, a job switches it on. Interaction
 * states keep it among their listeners (a lambda of no arguments).
 */
public class Scope extends LambdaBase {
    private boolean active;

    public Scope() {
        super(0);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }
}
