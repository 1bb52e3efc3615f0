package app.ui;

/** The result of a layout modifier's measure: the size it takes and how it places its content. */
public interface BackgroundTaskMeasured extends MeasureResult {
}
