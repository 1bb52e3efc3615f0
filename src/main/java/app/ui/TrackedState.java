package app.ui;

/** A state object whose writes a snapshot records. */
public interface TrackedState {
}
