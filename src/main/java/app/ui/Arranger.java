package app.ui;

/** Brushes built from colour stops. */
public final class Arranger {
    private Arranger() {
    }

    /** A radial gradient through the (fraction, {@link Color3}) stops around {@code center}. */
    public static GradientBrush gradientBrush(AppLabel[] stops, long center, float radius) {
        return BrushFactory.radialGradientWithStops(stops, center, radius);
    }
}
