package app.ui;

/** A row's measure policy, remembered (compact layout files). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy o(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RememberCache.rememberState((ArrangementStrategy) arrangement, (VerticalBias) (Object) alignment, composer, changed);
    }
}
