package app.ui;

/** The measure scope under the name the column policy takes ({@link LayoutMeasureScope}). */
public interface MeasureScope3 extends LayoutMeasureScope {
}
