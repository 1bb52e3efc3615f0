package app.ui;

import java.util.List;

/**
 * The DAP virtual-bass settings kept per volume keyframe: strength ({@code boost}), harmonics level
 * ({@code baseLevel}), low and high cut-off in Hz ({@code cutoffHz}, {@code slope}) and the gains of
 * the four harmonics ({@code points}, empty when they all follow {@code baseLevel}).
 */
public final class BassCurve {
    public final int boost;
    public final int baseLevel;
    public final int cutoffHz;
    public final int slope;
    public final List points;
    /** The same values under the names the keyframe interpolation reads. */
    public final int amount;
    public final int intensity;
    public final int lowCutoff;
    public final int highCutoff;

    public BassCurve(int boost, int baseLevel, int cutoffHz, int slope, List points) {
        this.boost = boost;
        this.baseLevel = baseLevel;
        this.cutoffHz = cutoffHz;
        this.slope = slope;
        this.points = points;
        this.amount = boost;
        this.intensity = baseLevel;
        this.lowCutoff = cutoffHz;
        this.highCutoff = slope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BassCurve)) {
            return false;
        }
        BassCurve that = (BassCurve) other;
        return boost == that.boost && baseLevel == that.baseLevel && cutoffHz == that.cutoffHz && slope == that.slope
                && points.equals(that.points);
    }

    @Override
    public final int hashCode() {
        return (((boost * 31 + baseLevel) * 31 + cutoffHz) * 31 + slope) * 31 + points.hashCode();
    }

    @Override
    public final String toString() {
        return "BassCurve(boost=" + boost + ", baseLevel=" + baseLevel + ", cutoffHz=" + cutoffHz + ", slope=" + slope
                + ", points=" + points + ')';
    }
}
