package app.ui;

/** A closed range of floats (the bounds an animated item's progress runs in). */
public final class FloatBounds {
    public final float start;
    public final float endInclusive;

    public FloatBounds(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }
}
