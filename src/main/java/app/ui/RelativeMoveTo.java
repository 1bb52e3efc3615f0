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
    }
}
