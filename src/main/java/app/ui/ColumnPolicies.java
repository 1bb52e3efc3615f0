package app.ui;

/** A column's measure policy, remembered (compact layout files). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy o(SpacedArrangement spacing, HorizontalBias2 alignment, Composer composer, int changed) {
        return Memo.remember(spacing, alignment, composer, changed);
    }
}
