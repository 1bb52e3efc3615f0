package app.ui;

/** The frequency response an equalizer setting gives: the gain (dB) at each of its frequencies (Hz), low to high. */
public final class ResponseState {
    public final float[] frequencies;
    public final float[] gains;

    public ResponseState(float[] frequencies, float[] gains) {
        this.frequencies = frequencies;
        this.gains = gains;
    }

    /** The largest gain above or below 0 dB. */
    public final float maxMagnitude() {
        float max = 0.0f;
        for (float g : gains) {
            max = Math.max(max, Math.abs(g));
        }
        return max;
    }
}
