package app.ui;

/** Log-spaced band layouts between 20 Hz and 20 kHz, and resampling of gains onto them. */
public final class BandLayouts {
    public static final float MIN_HZ = 20.0F;
    public static final float MAX_HZ = 20000.0F;

    private BandLayouts() {
    }

    public static BandLayout forCount(int count) {
        float[] centers = new float[count];
        float[] cutoffs = new float[count];
        double ratio = MAX_HZ / MIN_HZ;
        for (int i = 0; i < count; i++) {
            centers[i] = (float) (MIN_HZ * Math.pow(ratio, (i + 0.5) / count));
            cutoffs[i] = (float) (MIN_HZ * Math.pow(ratio, (i + 1.0) / count));
        }
        return new BandLayout(centers, cutoffs);
    }

    /** Gains given on the log grid of their own length, read at the layout's centres. */
    public static float[] resample(float[] gains, BandLayout layout) {
        int n = layout.centers.length;
        float[] out = new float[n];
        if (gains.length == 0) {
            return out;
        }
        if (gains.length == n) {
            System.arraycopy(gains, 0, out, 0, n);
            return out;
        }
        double span = Math.log(MAX_HZ / MIN_HZ);
        for (int i = 0; i < n; i++) {
            double position = Math.log(layout.centers[i] / MIN_HZ) / span * gains.length - 0.5;
            if (position <= 0.0) {
                out[i] = gains[0];
            } else if (position >= gains.length - 1) {
                out[i] = gains[gains.length - 1];
            } else {
                int lower = (int) position;
                float fraction = (float) (position - lower);
                out[i] = gains[lower] + (gains[lower + 1] - gains[lower]) * fraction;
            }
        }
        return out;
    }
}
