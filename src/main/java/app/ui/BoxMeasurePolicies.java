package app.ui;

/** The measure policy of a box that aligns its children. */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static IntrinsicMeasurePolicy create(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
