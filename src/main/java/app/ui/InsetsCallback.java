package app.ui;

import android.view.animation.Interpolator;

/**
 * An interpolator read from a table of evenly spaced values (androidx's {@code LookupTableInterpolator}).
 * {@link #MODE_STOP} is fast-out-linear-in's table (the cubic through (0.4, 0) and (1, 1)), the curve insets hide on.
 */
public final class InsetsCallback implements Interpolator {
    public static final float[] MODE_STOP = cubicTable(0.4f, 0.0f, 1.0f, 1.0f, 201);

    private final float[] values;
    private final float stepSize;

    public InsetsCallback(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float weight = (input - position * stepSize) / stepSize;
        return values[position] + weight * (values[position + 1] - values[position]);
    }

    /** The cubic Bézier from (0, 0) to (1, 1) with control points (x1, y1), (x2, y2), sampled at n evenly spaced x. */
    static float[] cubicTable(float x1, float y1, float x2, float y2, int n) {
        float[] table = new float[n];
        for (int i = 0; i < n; i++) {
            float x = i / (float) (n - 1);
            float lo = 0.0f;
            float hi = 1.0f;
            for (int k = 0; k < 30; k++) {
                float t = (lo + hi) / 2;
                if (bezier(t, x1, x2) < x) {
                    lo = t;
                } else {
                    hi = t;
                }
            }
            table[i] = bezier((lo + hi) / 2, y1, y2);
        }
        return table;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
