package app.ui;

/** A mapping between a value and a display scale (e.g. linear to log), both ways, within bounds. */
public final class MappingSpec {
    public final Easing forwardTransform;
    public final Easing inverseTransform;
    public final double lowerBound;
    public final double upperBound;

    public MappingSpec(Easing forwardTransform, Easing inverseTransform, double lowerBound, double upperBound) {
        this.forwardTransform = forwardTransform;
        this.inverseTransform = inverseTransform;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
