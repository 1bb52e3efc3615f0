package app.ui;

/** A closed float range under its short name; it is a {@link FloatRange}. */
public final class Rc extends FloatRange {
    public Rc(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
