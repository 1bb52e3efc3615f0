package app.ui;

/** A column's measure policy as the compact layout files hold it (a {@link ColumnMeasurePolicy}). */
public interface Pd {
}
