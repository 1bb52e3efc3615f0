package app.ui;

/** A border stroke: its width (dp) and colour. */
public final class ha {
    public final float width;
    public final long color;

    public ha(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ha && ((ha) other).width == width && ((ha) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
