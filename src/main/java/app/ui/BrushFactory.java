package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Radial gradients from colours, or from (stop, colour) pairs. */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static GradientBrush radialGradient(List colors, long center, float radius) {
        return new GradientBrush(colors, null, center, radius);
    }

    public static GradientBrush radialGradientWithStops(AppLabel[] stops, long center, float radius) {
        ArrayList colors = new ArrayList(stops.length), positions = new ArrayList(stops.length);
        for (AppLabel stop : stops) {
            positions.add(stop.first);
            colors.add(stop.second);
        }
        return new GradientBrush(colors, positions, center, radius);
    }
}
