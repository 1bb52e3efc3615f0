package app.ui;

import java.util.List;

/**
 * The equalizer's magnitude response. The display curve is read at the cut-offs of the engine's
 * 127-band table, where the engine's resampling places its points; the processed curve at the 20 band
 * centres of the DAP / spatial EQ.
 */
public final class CurveMath {
    public static final CurveMath model = new CurveMath();

    /** Centre frequencies of the 20-band graphic EQ of the DAP and spatial paths. */
    public static final float[] DAP_FREQUENCIES = {47.0F, 141.0F, 234.0F, 328.0F, 469.0F, 656.0F, 844.0F, 1031.0F,
            1313.0F, 1688.0F, 2250.0F, 3000.0F, 3750.0F, 4688.0F, 5813.0F, 7125.0F, 9000.0F, 11250.0F, 13875.0F,
            19688.0F};

    private CurveMath() {
    }

    /** Graphic bands are {@link ParametricEqBand}s, parametric ones {@link BiquadFilter}s. */
    public static float[] displayCurve(EditMode mode, List graphicBands, List parametricBands) {
        return responseAt(BandLayouts.forCount(127).values, mode, graphicBands, parametricBands);
    }

    public static float[] processedCurve(EditMode mode, List graphicBands, List parametricBands) {
        return responseAt(DAP_FREQUENCIES, mode, graphicBands, parametricBands);
    }

    /** Values {@code ys} given at rising frequencies {@code xs}, read at {@code at} on a log-frequency axis. */
    public static float[] interpolate(float[] xs, float[] ys, float[] at) {
        float[] out = new float[at.length];
        int count = Math.min(xs.length, ys.length);
        if (count == 0) {
            return out;
        }
        for (int i = 0; i < at.length; i++) {
            float f = at[i];
            int upper = 0;
            while (upper < count && xs[upper] < f) {
                upper++;
            }
            if (upper == 0) {
                out[i] = ys[0];
            } else if (upper == count) {
                out[i] = ys[count - 1];
            } else {
                double x = Math.log(f / xs[upper - 1]) / Math.log(xs[upper] / xs[upper - 1]);
                out[i] = (float) (ys[upper - 1] + (ys[upper] - ys[upper - 1]) * x);
            }
        }
        return out;
    }

    private static float[] responseAt(float[] frequencies, EditMode mode, List graphicBands, List parametricBands) {
        float[] curve = new float[frequencies.length];
        if (mode == EditMode.GRAPHIC) {
            for (Object item : graphicBands) {
                ParametricEqBand band = (ParametricEqBand) item;
                if (band.enabled) {
                    add(curve, frequencies, new BiquadFilter(band.frequency, band.gain, band.type, band.q));
                }
            }
        } else {
            for (Object item : parametricBands) {
                add(curve, frequencies, (BiquadFilter) item);
            }
        }
        return curve;
    }

    private static void add(float[] curve, float[] frequencies, BiquadFilter filter) {
        for (int i = 0; i < frequencies.length; i++) {
            curve[i] += (float) filter.magnitudeDb(frequencies[i]);
        }
    }
}
