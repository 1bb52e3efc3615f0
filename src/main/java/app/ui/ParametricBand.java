package app.ui;

/** One band of a parametric keyframe as the keyframe store reads it: frequency, gain, Q and filter type, a {@link LabeledRange}. */
public final class ParametricBand extends LabeledRange {
    public ParametricBand(float frequency, float gain, double q, String filterType) {
        super(frequency, gain, q, filterType);
    }
}
