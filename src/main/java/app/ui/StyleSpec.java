package app.ui;

/** The span-level parts of a text style that drawing needs: paint, decoration, shadow, draw style. */
public final class StyleSpec {
    public final TextPaintSpec foreground;
    public final FontDecoration decoration;
    public final DrawShadow shadow;
    public final DrawStyle drawStyle;

    public StyleSpec(TextPaintSpec foreground, FontDecoration decoration, DrawShadow shadow, DrawStyle drawStyle) {
        this.foreground = foreground;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
