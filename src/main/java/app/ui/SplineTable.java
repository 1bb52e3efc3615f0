package app.ui;

/** The platform's fling spline, sampled at 100 points, and its interpolation. */
public final class SplineTable {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private SplineTable() {
    }

    /** The spline at {@code time} (0..1 of the fling's duration). */
    public static SplinePoint positionAt(float time) {
        float t = Math.max(0.0f, Math.min(time, 1.0f));
        int index = (int) (SAMPLES * t);
        if (index >= SAMPLES) {
            return new SplinePoint(1.0f, 0.0f);
        }
        float tInf = (float) index / SAMPLES;
        float tSup = (float) (index + 1) / SAMPLES;
        float dInf = POSITIONS[index];
        float dSup = POSITIONS[index + 1];
        float velocity = (dSup - dInf) / (tSup - tInf);
        return new SplinePoint(dInf + (t - tInf) * velocity, velocity);
    }
}
