package app.ui;

/** The measure scope under the name the column policy takes ({@link ContentFactory2}). */
public interface MeasureScope3 extends ContentFactory2 {
}
