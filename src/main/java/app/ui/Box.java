package app.ui;

/**
 * The measure policy a layout composable remembers, under the name the scale settings' column reads
 * it by ({@code maybeCachedBoxMeasurePolicy}): with an arrangement and an alignment it is the column's
 * policy ({@link Memo#remember(NestedScrollingChild, Measurer, Composer, int)}), cached while they stay the same.
 */
public final class Box {
    private Box() {
    }

    public static ColumnMeasurePolicy maybeCachedBoxMeasurePolicy(NestedScrollingChild verticalArrangement, Measurer horizontalAlignment, Composer composer,
                                                                  int changed) {
        return Memo.remember(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
