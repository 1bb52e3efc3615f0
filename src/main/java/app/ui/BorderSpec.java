package app.ui;

/** A border: its width (dp) and the brush it is drawn with. */
public final class BorderSpec {
    public final float width;
    public final ShaderHolder brush;

    public BorderSpec(float width, ShaderHolder brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BorderSpec && ((BorderSpec) other).width == this.width && ((BorderSpec) other).brush.equals(this.brush);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width) * 31 + this.brush.hashCode();
    }
}
