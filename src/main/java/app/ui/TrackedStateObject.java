package app.ui;

/** A state object whose reads are recorded for derived states. */
public interface TrackedStateObject {
}
