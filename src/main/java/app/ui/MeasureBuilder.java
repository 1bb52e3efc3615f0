package app.ui;

/** A row's measure policy under the name a text row ({@link TextRowContent}) keeps it by; {@link RowMeasurePolicy} is one. */
public interface MeasureBuilder {
}
