package app.ui;

/** How a text run is painted: a solid colour or a brush. */
public interface TextPaintSpec {
    /** The brush, or null for a solid colour. */
    ShaderHolder brush();

    /** The solid colour (packed), unspecified for a brush. */
    long color();

    /** The alpha the brush paints with; NaN keeps the brush's own. */
    default float alpha() {
        return Float.NaN;
    }
}
