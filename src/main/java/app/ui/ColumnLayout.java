package app.ui;

/** The measure policy of a column. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Memo.remember((NestedScrollingChild) verticalArrangement, (Measurer) horizontalAlignment, composer, changed);
    }
}
