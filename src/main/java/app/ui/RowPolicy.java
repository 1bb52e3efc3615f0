package app.ui;

/** A row's measure policy as the compact layout files hold it (a {@link RowMeasurePolicy}). */
public interface RowPolicy {
}
