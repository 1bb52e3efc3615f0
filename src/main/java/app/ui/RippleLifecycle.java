package app.ui;

/** A ripple drawn in a shared host view: reset when the host view is handed to another ripple. */
public interface RippleLifecycle {
    void resetState();
}
