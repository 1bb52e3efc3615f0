package app.ui;

/** A value that the composition reads: a read inside a composable is recorded, so its change recomposes the reader. */
public interface StateValue2 extends ObservedValue, ValueState, Value {
    Object getValue();
}
