package app.ui;

/**
 * One step of the post-EQ orbit (TaggedHolder.computeState), as the engine reads it: the gains of each
 * channel, the orbit's phase, the strength it moves with, and whether it still moves (another step due).
 */
public final class OrbitResult extends PostEqResult {
    public OrbitResult(BandGains gains, boolean active, double progress, float phaseDelta) {
        super(gains, progress, phaseDelta, active);
    }
}
