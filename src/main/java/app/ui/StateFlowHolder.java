package app.ui;

/** A mutable state flow kept by a singleton (a log's entries): read, and compare-and-set. */
public interface StateFlowHolder extends StateFlowCell {
}
