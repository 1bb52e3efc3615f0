package app.ui;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RelativeMoveTo && Float.compare(this.dx, ((RelativeMoveTo)o).dx) == 0 && Float.compare(this.dy, ((RelativeMoveTo)o).dy) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append("");
        return StringFormatter.appendFloatAndClose(sb, this.dy, ')');
    }

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
        this.dx1 = 0.0f;
        this.dy1 = 0.0f;
    }

    /** The second control point of a relative reflective curve (TaggedHolder.addRect's {@code s dx1 dy1 dx dy}), 0 for a move. */
    public final float dx1;
    public final float dy1;

    /** A relative reflective cubic curve: control point (dx1, dy1), end (dx, dy), both relative (a curve command, not a move). */
    public RelativeMoveTo(float dx1, float dy1, float dx, float dy) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx = dx;
        this.dy = dy;
    }
}
