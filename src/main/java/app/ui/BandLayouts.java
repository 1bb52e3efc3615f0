package app.ui;

/** The band table for a DynamicsProcessing stage, and gains carried from one table onto another. */
public final class BandLayouts {
    private BandLayouts() {
    }

    /** The table of that many bands; band counts without a table get log-spaced bands. */
    public static CurveTables forCount(int count) {
        CurveTables table = CurveTables.forSize(count);
        if (table != null) {
            return table;
        }
        float[] edges = new float[count];
        float[] centers = new float[count];
        for (int i = 0; i < count; i++) {
            edges[i] = (float) (20.0 * Math.pow(1000.0, (i + 1.0) / count));
            centers[i] = (float) (20.0 * Math.pow(1000.0, (i + 0.5) / count));
        }
        return new CurveTables(edges, centers);
    }

    /**
     * Gains given at the cut-offs of the table of their own length (without one, 20 Hz to 20 kHz on a log
     * scale), read at the layout's cut-offs, each within -120..40 dB (a non-finite one 0), as the first
     * commit's body of this step (StreamUtils.kt mapFloatsToDb).
     */
    public static float[] resample(float[] gains, CurveTables layout) {
        float[] cleaned = new float[gains.length];
        for (int i = 0; i < gains.length; i++) {
            cleaned[i] = Float.isFinite(gains[i]) ? MathUtils.clampFloat(gains[i], -120.0f, 40.0f) : 0.0f;
        }
        if (cleaned.length == layout.values.length) {
            return cleaned;
        }
        CurveTables table = CurveTables.forSize(cleaned.length);
        float[] xs = new float[cleaned.length];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = table != null ? table.values[i] : (float) Math.pow(1000.0, i / (xs.length - 1.0)) * 20.0f;
        }
        return CurveMath.interpolate(xs, cleaned, layout.values);
    }
}
