package app.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush: {@link #colors} (at {@link #stops}, evenly spread when null) from
 * {@link #start} to {@link #end} (packed offsets; an infinite coordinate means the edge of the area
 * drawn), clamped beyond them. {@link GradientBrush} is the same with a radial form. Painted
 * through its cached shader ({@link a.ShaderBrush}).
 */
public class LinearGradientBrush extends a.ShaderBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    private static float coordinate(long packed, boolean x, float limit) {
        float value = Float.intBitsToFloat((int) (x ? packed >> 32 : packed));
        return Float.isInfinite(value) ? limit : value;
    }

    /** The gradient's shader for an area of {@code size}. */
    @Override
    public Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Color3.toArgb(((Color3) colors.get(i)).value);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(coordinate(start, true, width), coordinate(start, false, height),
                coordinate(end, true, width), coordinate(end, false, height), argb, positions, Shader.TileMode.CLAMP);
    }
}
