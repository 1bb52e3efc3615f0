package app.ui;

/** The measure policy of a column (see {@link Memo#remember}). */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static ColumnMeasurePolicy column(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Memo.remember((NestedScrollingChild) verticalArrangement, (Measurer) horizontalAlignment, composer, changed);
    }
}
