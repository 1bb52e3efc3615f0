package app.ui;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;


/**
 * A gradient between colours: linear from {@link #start} to {@link #end}, or radial around
 * {@link #start} within {@link #radius}. Offsets are packed floats; an infinite coordinate stands
 * for the far edge of the area drawn.
 */
public final class GradientBrush extends LinearGradientBrush {
    public final float radius;

    public GradientBrush(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
        this.radius = Float.NaN;
    }

    public GradientBrush(List colors, List stops, long center, float radius) {
        super(colors, stops, center, center);
        this.radius = radius;
    }

    private static float x(long packed, float width) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        return Float.isInfinite(x) ? width : x;
    }

    private static float y(long packed, float height) {
        float y = Float.intBitsToFloat((int) packed);
        return Float.isInfinite(y) ? height : y;
    }

    @Override
    public Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)), height = Float.intBitsToFloat((int) size);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            argb[i] = Color3.toArgb(color instanceof Color3 ? ((Color3) color).value : ((Number) color).longValue());
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        if (!Float.isNaN(radius)) {
            boolean unspecified = start == PackedVector2.UNSPECIFIED;
            float cx = unspecified ? width / 2.0f : x(start, width), cy = unspecified ? height / 2.0f : y(start, height);
            float r = Float.isInfinite(radius) ? Math.min(width, height) / 2.0f : radius;
            return new RadialGradient(cx, cy, Math.max(r, 0.01f), argb, positions, Shader.TileMode.CLAMP);
        }
        return new LinearGradient(x(start, width), y(start, height), x(end, width), y(end, height), argb, positions,
                Shader.TileMode.CLAMP);
    }
}
