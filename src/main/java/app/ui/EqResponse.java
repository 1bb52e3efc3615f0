package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A measured frequency response: gains in dB at rising frequencies in Hz. */
public final class EqResponse {
    public final List gains;
    public final List frequencies;

    public EqResponse(List gains, List frequencies) {
        this.gains = gains;
        this.frequencies = frequencies;
    }

    /**
     * Keeps the finite points inside 20 Hz - 24 kHz in rising order, with gains clamped to +-24 dB;
     * null when fewer than two points remain.
     */
    public final EqResponse sanitize() {
        int count = Math.min(gains.size(), frequencies.size());
        ArrayList outGains = new ArrayList(count);
        ArrayList outFrequencies = new ArrayList(count);
        float last = 0.0F;
        for (int i = 0; i < count; i++) {
            float frequency = ((Number) frequencies.get(i)).floatValue();
            float gain = ((Number) gains.get(i)).floatValue();
            if (Float.isNaN(frequency) || Float.isInfinite(frequency) || Float.isNaN(gain) || Float.isInfinite(gain)
                    || frequency < 20.0F || frequency > 24000.0F || frequency <= last) {
                continue;
            }
            last = frequency;
            outFrequencies.add(frequency);
            outGains.add(Math.max(-24.0F, Math.min(24.0F, gain)));
        }
        return outFrequencies.size() < 2 ? null : new EqResponse(outGains, outFrequencies);
    }

    /** The response at each of the given frequencies, interpolated on a log-frequency axis. */
    public final float[] computeResponse(float[] at) {
        int count = Math.min(gains.size(), frequencies.size());
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = ((Number) frequencies.get(i)).floatValue();
            ys[i] = ((Number) gains.get(i)).floatValue();
        }
        return CurveMath.interpolate(xs, ys, at);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EqResponse)) {
            return false;
        }
        EqResponse that = (EqResponse) other;
        return gains.equals(that.gains) && frequencies.equals(that.frequencies);
    }

    @Override
    public final int hashCode() {
        return gains.hashCode() * 31 + frequencies.hashCode();
    }

    @Override
    public final String toString() {
        return "EqResponse(gains=" + gains + ", frequencies=" + frequencies + ')';
    }
}
