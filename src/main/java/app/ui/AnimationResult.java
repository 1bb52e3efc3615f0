package app.ui;

/** The outcome of an animation: its end state and why it ended. */
public interface AnimationResult {
}
