package app.ui;

/** Null checks and colours under another name of {@link Preconditions}, with colour and matrix helpers. */
public final class CommonUtils extends Preconditions {
    private CommonUtils() {
    }

    public static long Color(long argb) {
        return colorOf(argb);
    }

    /** The reverb with every setting at its default. */
    public static EnvironmentalReverbConfig defaultReverb() {
        return new EnvironmentalReverbConfig((short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0,
                (short) 0, null, null, 32767);
    }

    /** The colour {@code fraction} of the way from {@code start} to {@code stop}, channel by channel. */
    public static long lerpColor(float fraction, long start, long stop) {
        int from = toArgb(start);
        int to = toArgb(stop);
        int alpha = mix(from >>> 24, to >>> 24, fraction);
        int red = mix((from >> 16) & 0xFF, (to >> 16) & 0xFF, fraction);
        int green = mix((from >> 8) & 0xFF, (to >> 8) & 0xFF, fraction);
        int blue = mix(from & 0xFF, to & 0xFF, fraction);
        return colorOf(((long) alpha << 24) | (red << 16) | (green << 8) | blue);
    }

    private static int mix(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }

    /** {@code a = a × b} for 4×4 matrices stored by rows. */
    public static void multiply(float[] a, float[] b) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[row * 4 + k] * b[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, a, 0, 16);
    }
}
