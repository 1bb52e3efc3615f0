package app.ui;

/** A closed range of floats, {@code start..endInclusive} (kotlin's {@code ClosedFloatingPointRange}). */
public class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final Float getStart() {
        return Float.valueOf(this.start);
    }

    public final Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        FloatRange range = (FloatRange) other;
        return (isEmpty() && range.isEmpty()) || (this.start == range.start && this.endInclusive == range.endInclusive);
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
