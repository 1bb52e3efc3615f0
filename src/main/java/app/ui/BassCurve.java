package app.ui;

import java.util.List;

/**
 * The DAP virtual-bass settings kept per volume keyframe: strength ({@code boost}), harmonics level
 * ({@code baseLevel}), low and high cut-off in Hz ({@code cutoffHz}, {@code slope}) and the gains of
 * the four harmonics ({@code points}, empty when they all follow {@code baseLevel}).
 */
public final class BassCurve extends LayoutSpec {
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
        super(boost, baseLevel, cutoffHz, slope, points);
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

    // equals, hashCode and toString are LayoutSpec's: the same five values
}
