package app.ui;

/** A value that can be read at any time (a state flow's current value). */
public interface ValueState {
    Object getValue();
}
