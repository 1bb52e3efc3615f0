package app.ui;

import java.util.ArrayList;

/**
 * Computes the post-EQ gains of each channel: the 10-band curve and its balance correction read at
 * the engine's band centres, the reverb's IRS correction while the reverb runs, and the orbit that
 * sweeps the balance from side to side while music plays.
 */
public final class BandStore {
    /** Frames per second of the orbit while it moves. */
    public final int rateHz;
    /** Orbit phase ({@code progress}, radians) and the time it was last advanced ({@code startTime}). */
    public final TransitionState transition = new TransitionState();

    public BandStore(int rateHz) {
        this.rateHz = rateHz;
    }

    public final PostEqResult computeState(long now, PostEqConfig config, boolean reverbActive, float[] centers,
            boolean musicActive, boolean stereo) {
        float[] base = atCenters(config.bands, centers);
        float[] balance = atCenters(config.balanceBands, centers);
        if (reverbActive && config.applyReverbIrsEq) {
            float[] irs = atCenters(config.irsEqBands, centers);
            for (int i = 0; i < base.length; i++) {
                base[i] += irs[i];
            }
        }
        OrbitConfig orbit = config.orbit;
        boolean orbiting = config.enabled && orbit.enabled && stereo && musicActive && orbit.strength != 0.0F
                && orbit.periodSeconds > 0.0F;
        TransitionState state = transition;
        double phase = state.progress;
        if (orbiting) {
            Long last = state.startTime;
            if (last != null) {
                long elapsed = Math.min(Math.max(now - last, 0L), 4000L / rateHz);
                phase = (phase + 2.0 * Math.PI * elapsed / (orbit.periodSeconds * 1000.0)) % (2.0 * Math.PI);
            }
            state.startTime = now;
            state.progress = phase;
        } else {
            state.startTime = null;
        }
        float pan = orbiting ? (float) Math.sin(phase) * orbit.strength * 6.0F : 0.0F;
        ArrayList left = new ArrayList(centers.length);
        ArrayList right = new ArrayList(centers.length);
        for (int i = 0; i < centers.length; i++) {
            float gain = config.enabled ? base[i] : 0.0F;
            float offset = config.enabled && stereo ? balance[i] + pan : 0.0F;
            left.add(clamp(gain - Math.max(0.0F, offset)));
            right.add(clamp(gain + Math.min(0.0F, offset)));
        }
        return new PostEqResult(new PostEqState(config.enabled, left, stereo ? right : left), phase,
                orbiting ? orbit.strength : 0.0F, orbiting);
    }

    private static float clamp(float gain) {
        return Math.max(-30.0F, Math.min(30.0F, gain));
    }

    /** Gains given at PostEqConfig's centre frequencies, read at the given centres. */
    private static float[] atCenters(java.util.List gains, float[] centers) {
        int count = Math.min(gains.size(), PostEqConfig.BAND_FREQUENCIES.length);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = ((Number) gains.get(i)).floatValue();
        }
        return CurveMath.interpolate(java.util.Arrays.copyOf(PostEqConfig.BAND_FREQUENCIES, count), values, centers);
    }
}
