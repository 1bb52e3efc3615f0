package app.ui;

/** The result a layout factory's measure gives (a measure result). */
public interface MeasureHelper extends MeasureResult {
}
