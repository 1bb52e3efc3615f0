package app.ui;

/** The spec a fling animation runs with. */
public interface FlingCallback {
}
