package app.ui;

/** One step of the post-EQ orbit (TaggedHolder.computeState): the gains of each channel, whether it still moves, its phase and the phase advanced. */
public final class OrbitResult {
    public final BandGains gains;
    public final boolean active;
    public final double progress;
    public final float phaseDelta;

    public OrbitResult(BandGains gains, boolean active, double progress, float phaseDelta) {
        this.gains = gains;
        this.active = active;
        this.progress = progress;
        this.phaseDelta = phaseDelta;
    }
}
