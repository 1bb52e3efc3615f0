package app.ui;

/** A result held in a state. */
public interface StateResult {
}
