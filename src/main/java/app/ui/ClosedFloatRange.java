package app.ui;

/** A closed float range under its short name; it is a {@link FloatRange}. */
public final class ClosedFloatRange extends FloatRange {
    public ClosedFloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
