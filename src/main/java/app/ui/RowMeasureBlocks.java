package app.ui;

/** A row's measure policy under the name some screens give it (a {@link RowMeasurePolicy}). */
public interface RowMeasureBlocks extends IntrinsicMeasurePolicy {
}
