package app.ui;

/** The state of a visibility transition (shown, or hidden), as an animated content reads it. */
public interface TransitionStateHolder {
}
