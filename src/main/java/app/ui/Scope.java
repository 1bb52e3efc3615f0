package app.ui;

/** A scope that runs while it is active: a node attaches it, a job switches it on. */
public class Scope {
    private boolean active;

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }
}
