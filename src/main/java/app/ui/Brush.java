package app.ui;

/** A border's stroke: its width in dp and its colour. */
public final class Brush {
    public final float width;
    public final long color;

    public Brush(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Brush && ((Brush) other).width == width && ((Brush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
