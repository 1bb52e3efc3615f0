package app.ui;

/** A state a suspended step keeps across its suspension. */
public interface StateSnapshot {
}
