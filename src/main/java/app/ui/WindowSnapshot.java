package app.ui;

/** The state a result pair was computed for. */
public interface WindowSnapshot {
}
