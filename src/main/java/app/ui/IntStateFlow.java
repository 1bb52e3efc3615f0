package app.ui;

/** A state flow of a count (a shared flow's subscribers): its current value, and its values as a flow. */
public interface IntStateFlow extends CollectableFlow {
    Object getValue();
}
