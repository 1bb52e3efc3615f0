package app.ui;

/** A state flow of a count (a shared flow's subscribers): its current value, and its values as a flow. */
public interface IntStateFlow extends Executor2 {
    Object getValue();
}
