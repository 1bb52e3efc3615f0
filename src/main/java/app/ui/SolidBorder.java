package app.ui;

/** A border stroke: its width (dp) and colour. */
public final class SolidBorder {
    public final float width;
    public final long color;

    public SolidBorder(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBorder && ((SolidBorder) other).width == width && ((SolidBorder) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
