package app.ui;

/** How text looks and lays out (Compose's {@code TextStyle}): a span style, a paragraph style and platform options. */
public final class TextStyle implements NodeMorpher {
    public static final TextStyle DEFAULT = new TextStyle(Color3.UNSPECIFIED, TextUnit.UNSPECIFIED, null, null,
            TextUnit.UNSPECIFIED, Integer.MIN_VALUE, TextUnit.UNSPECIFIED, 0);

    public final SpanStyleRange spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextStyle(SpanStyleRange spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    public TextStyle(SpanStyleRange spanStyle, ParagraphStyle paragraphStyle) {
        this(spanStyle, paragraphStyle, null);
    }

    /**
     * A style from the common values; a set bit of {@code defaults} leaves a value unset (1 colour,
     * 2 size, 4 weight, 8 slant, 16 letter spacing, 32 alignment, 64 line height).
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle, long letterSpacing,
                     int textAlign, long lineHeight, int defaults) {
        this(new SpanStyleRange((defaults & 1) != 0 ? Color3.UNSPECIFIED : color, (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                        (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle, null, null, null,
                        (defaults & 16) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null, null, null, Color3.UNSPECIFIED, null, null, 0),
                new ParagraphStyle((defaults & 32) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE,
                        (defaults & 64) != 0 ? TextUnit.UNSPECIFIED : lineHeight, null, null, null, 0, Integer.MIN_VALUE, null));
    }

    public long getColor() {
        return spanStyle.getColor();
    }

    public long color() {
        return getColor();
    }

    /** This style with what {@code other} sets laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == DEFAULT) {
            return this;
        }
        return new TextStyle(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle),
                other.platformStyle != null ? other.platformStyle : platformStyle);
    }

    public TextStyle resolve(TextStyle other) {
        return merge(other);
    }

    /**
     * {@code style} with colour, size, weight, slant, family, letter spacing, alignment or line
     * height replaced; a set bit of {@code defaults} (1, 2, 4, 8, 16, 32, 64, 128 in that order)
     * keeps the style's own.
     */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                   FontFamilies fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        SpanStyleRange span = new SpanStyleRange((defaults & 1) != 0 ? Color3.UNSPECIFIED : color,
                (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize, (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle, null, (defaults & 16) != 0 ? null : fontFamily, null,
                (defaults & 32) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null, null, null, Color3.UNSPECIFIED, null, null, 0);
        ParagraphStyle paragraph = new ParagraphStyle((defaults & 64) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE,
                (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : lineHeight, null, null, null, 0, Integer.MIN_VALUE, null);
        return style.merge(new TextStyle(span, paragraph));
    }

    /** {@code style} with colour, size, weight, slant, family, letter spacing, line height or decoration replaced. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                 FontFamilies fontFamily, long letterSpacing, long lineHeight, TextDecorations decoration,
                                 int defaults) {
        SpanStyleRange span = new SpanStyleRange((defaults & 1) != 0 ? Color3.UNSPECIFIED : color,
                (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize, (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle, null, (defaults & 16) != 0 ? null : fontFamily, null,
                (defaults & 32) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null, null, null, Color3.UNSPECIFIED,
                (defaults & 128) != 0 ? null : decoration, null, 0);
        ParagraphStyle paragraph = new ParagraphStyle(Integer.MIN_VALUE, Integer.MIN_VALUE,
                (defaults & 64) != 0 ? TextUnit.UNSPECIFIED : lineHeight, null, null, null, 0, Integer.MIN_VALUE, null);
        return style.merge(new TextStyle(span, paragraph));
    }

    /** {@code style} merged with colour, size, letter spacing, alignment and line height (bits 1, 2, 64, 128, 256 keep). */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                  FontFamilies fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        return create(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight,
                (defaults & 0x3) | ((defaults & 64) >> 1) | ((defaults & 128) >> 1) | ((defaults & 256) >> 1) | 0x1C);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && spanStyle.equals(((TextStyle) other).spanStyle)
                && paragraphStyle.equals(((TextStyle) other).paragraphStyle)
                && java.util.Objects.equals(platformStyle, ((TextStyle) other).platformStyle);
    }

    @Override
    public int hashCode() {
        return (spanStyle.hashCode() * 31 + paragraphStyle.hashCode()) * 31 + java.util.Objects.hashCode(platformStyle);
    }
}
