package app.ui;

/** What ControllerAction's host variant acts on: the channel it signals (a no-op item) and whether it is active. */
public abstract class ControllerHost {
    /** Where a signal is sent; null while nothing listens. */
    public Callback3 callback;

    public abstract boolean isActive();
}
