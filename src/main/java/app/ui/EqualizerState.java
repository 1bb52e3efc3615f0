package app.ui;

import java.util.List;

/**
 * The post-EQ as its screen reads it (the base of {@link PostEqConfig}): whether it is switched on and
 * applied, its ten band gains, the orbit, and the dense response of an imported impulse response.
 */
public abstract class EqualizerState {
    /** The centre frequencies (Hz) of the ten bands. */
    public static final float[] BAND_CENTERS = {31.0F, 62.0F, 125.0F, 250.0F, 500.0F, 1000.0F, 2000.0F, 4000.0F, 8000.0F, 16000.0F};

    public boolean enabled;
    public boolean switchOn;
    public boolean active;
    public List gains;
    public OrbitConfig orbit;
    /**
     * Whether the reverb's IRS correction is added while the reverb runs ({@link PostEqConfig#applyReverbIrsEq}):
     * the orbit's target curves change with it and the reverb's state (TaggedHolder.computeState).
     */
    public boolean orbitEnabled;
    /** The response of the impulse response the post-EQ follows, sample by sample; null without one. */
    public DenseResponse denseResponse;

    protected EqualizerState() {
    }

    /** Takes the values the screen reads from the post-EQ's own. */
    protected final void joinState(boolean enabled, List bands, boolean applyReverbIrsEq, OrbitConfig orbit, EqResponse irResponse) {
        this.enabled = enabled;
        this.switchOn = enabled;
        this.active = enabled;
        this.gains = bands;
        this.orbit = orbit;
        this.orbitEnabled = applyReverbIrsEq;
        this.denseResponse = irResponse != null ? new DenseResponse(irResponse.gains) : null;
    }

    /** The gains of the ten bands at their centre frequencies. */
    public final ResponseState responseState() {
        float[] values = new float[BAND_CENTERS.length];
        for (int i = 0; i < values.length && gains != null && i < gains.size(); i++) {
            values[i] = ((Number) gains.get(i)).floatValue();
        }
        return new ResponseState(BAND_CENTERS, values);
    }

    public static PostEqConfig copy(EqualizerState state, boolean enabled, List bands, List balanceBands, boolean applyReverbIrsEq,
                                    List irsEqBands, OrbitConfig orbit, EqResponse irResponse, int mask) {
        return PostEqConfig.copy((PostEqConfig) state, enabled, (java.util.ArrayList) bands, (java.util.ArrayList) balanceBands, applyReverbIrsEq, irsEqBands, orbit, irResponse, mask);
    }
}
