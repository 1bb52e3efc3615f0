package app.ui;

/** A mutable state flow as the view model's actions use it: read, and compare-and-set. */
public interface StateFlowCell extends CollectableFlow {
    Object getValue();

    boolean updateState(Object expected, Object newValue);
}
