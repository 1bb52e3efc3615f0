package app.ui;

/**
 * A text style as the annotated-text node ({@link ContentSizeNode}) holds it: Compose's
 * {@code TextStyle}, which every {@link TextStyle} is. {@link #spanStyle} is its span style as the
 * node draws it (paint, decoration, shadow, draw style), made from the style's own span style.
 */
public abstract class MeasureQueue implements NodeMorpher {
    public final StyleSpec spanStyle;

    protected MeasureQueue(StyleSpec spanStyle) {
        this.spanStyle = spanStyle;
    }

    /** The colour of the text (packed), unspecified when a brush paints it. */
    public abstract long color();

    /** The drawing parts of {@code style}: its foreground, decoration, shadow and draw style. */
    public static StyleSpec specOf(SpanStyleRange style) {
        if (style == null) {
            return new StyleSpec(null, FontDecoration.DEFAULT, DrawShadow.NONE, null);
        }
        TextDecorations decorations = style.textDecoration;
        FontDecoration decoration = decorations == null ? null : new FontDecoration(decorations.mask);
        Shadow shadowValue = style.shadow;
        DrawShadow shadow = shadowValue == null ? null : new DrawShadow(shadowValue.color, shadowValue.offset, shadowValue.blurRadius);
        Measurable foreground = style.textForeground;
        return new StyleSpec(foreground == null ? null : new ForegroundPaint(foreground), decoration, shadow, style.drawStyle);
    }

    /** A span style's foreground (its colour, or its brush and alpha) as a {@link TextPaintSpec}. */
    static final class ForegroundPaint implements TextPaintSpec {
        final Measurable foreground;

        ForegroundPaint(Measurable foreground) {
            this.foreground = foreground;
        }

        @Override
        public ShaderHolder brush() {
            return foreground.getShader();
        }

        @Override
        public long color() {
            return foreground.getColor();
        }

        @Override
        public float alpha() {
            return foreground.getScale();
        }
    }
}
