/*
 * Immutable value made of two float endpoints, a double duration and a label, with value equality
 * over those four fields. A second set of fields repeats the first three values under
 * parametric-band names.
 */
package app.ui;

public class LabeledRange {
    public final float start;
    public final float end;
    public final double duration;
    public final String label;
    /** A parametric keyframe's band under the names KeyframeIo writes it by: start = frequency (Hz), end = gain (dB), duration = bandwidth (Q). */
    public final float frequency;
    public final float gain;
    public final double bandwidth;

    /**
     * label goes through Preconditions.requireNonNull before any field is assigned. The alias
     * fields are copied from the same parameters, so they always equal start, end and duration.
     */
    public LabeledRange(float start, float end, double duration, String label) {
        Preconditions.requireNonNull(label, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.label = label;
        this.frequency = start;
        this.gain = end;
        this.bandwidth = duration;
    }

    public static LabeledRange of(float start, float end, double duration, String label) {
        Preconditions.requireNonNull(label, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new LabeledRange(start, end, duration, label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledRange)) {
            return false;
        }
        LabeledRange other = (LabeledRange) obj;
        float otherStart = other.start;
        // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==. This keeps equals consistent with Float.hashCode and Double.hashCode.
        if (Float.compare(this.start, otherStart) != 0) {
            return false;
        }
        if (Float.compare(end, other.end) != 0) {
            return false;
        }
        if (Double.compare(duration, other.duration) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with the usual multiplier of 31, start first and label last. The
        // alias fields are left out because they duplicate start, end and duration.
        int result = Float.hashCode(start) * 31;
        int withEnd = StringFormatter.mixHash(end, result, 31);
        int withDuration = (Double.hashCode(duration) + withEnd) * 31;
        return label.hashCode() + withDuration;
    }

    @Override
    public final String toString() {
        return "";
    }
}
