package app.ui;

/** How text looks and lays out (Compose's {@code TextStyle}): a span style, a paragraph style and platform options. */
public final class TextStyle extends MeasureQueue implements NodeMorpher, FieldPainter {
    public static final TextStyle DEFAULT = new TextStyle(Color3.UNSPECIFIED, TextUnit.UNSPECIFIED, null, null,
            TextUnit.UNSPECIFIED, Integer.MIN_VALUE, TextUnit.UNSPECIFIED, 0);

    public final SpanStyleRange spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;
    /** {@link #spanStyle} under the name the text-lines measurer reads it by. */
    public final SpanStyleRange o;

    public TextStyle(SpanStyleRange spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        super(MeasureQueue.specOf(spanStyle));
        this.spanStyle = spanStyle;
        this.o = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    public TextStyle(SpanStyleRange spanStyle, ParagraphStyle paragraphStyle) {
        this(spanStyle, paragraphStyle, null);
    }

    /**
     * A style from the common values (Compose's {@code TextStyle(...)} with its defaults mask): a set
     * bit of {@code defaults} leaves a value unset, at Compose's parameter positions (bit 0 colour,
     * 1 size, 2 weight, 6 font feature settings, 7 letter spacing, 15 alignment, 17 line height).
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, String fontFeatureSettings, long letterSpacing,
                     int textAlign, long lineHeight, int defaults) {
        this(new SpanStyleRange((defaults & 1) != 0 ? Color3.UNSPECIFIED : color, (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                        (defaults & 4) != 0 ? null : fontWeight, null, null, null, (defaults & 64) != 0 ? null : fontFeatureSettings,
                        (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null, null, null, Color3.UNSPECIFIED, null, null, 0),
                new ParagraphStyle((defaults & 0x8000) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE,
                        (defaults & 0x20000) != 0 ? TextUnit.UNSPECIFIED : lineHeight, null, null, null, 0, Integer.MIN_VALUE, null));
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
     * height replaced; a set bit of {@code defaults} keeps the style's own, at Compose's parameter
     * positions as the Text composables pass them (bit 0 colour, 1 size, 2 weight, 3 slant, 5 family,
     * 7 letter spacing, 15 alignment, 17 line height).
     */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                   FontFamilies fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        SpanStyleRange span = new SpanStyleRange((defaults & 1) != 0 ? Color3.UNSPECIFIED : color,
                (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize, (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle, null, (defaults & 32) != 0 ? null : fontFamily, null,
                (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null, null, null, Color3.UNSPECIFIED, null, null, 0);
        ParagraphStyle paragraph = new ParagraphStyle((defaults & 0x8000) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE,
                (defaults & 0x20000) != 0 ? TextUnit.UNSPECIFIED : lineHeight, null, null, null, 0, Integer.MIN_VALUE, null);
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

    /**
     * Compose's full {@code TextStyle.copy} where the sixth value is the font feature settings (the
     * animated number's tabular figures): {@code defaults} at Compose's parameter positions (bit 0
     * colour, 1 size, 2 weight, 6 feature settings, 7 letter spacing, 17 line height); the slant and
     * decoration are only ever passed defaulted.
     */
    public static TextStyle copyWithFeatures(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                             String fontFeatureSettings, long letterSpacing, long lineHeight, TextDecorations decoration,
                                             int defaults) {
        return style.merge(new TextStyle(color, fontSize, fontWeight, fontFeatureSettings, letterSpacing, 0, lineHeight, defaults | 0x8000));
    }

    /** {@code style} merged with colour, size, letter spacing, alignment and line height (bits 1, 2, 64, 128, 256 keep). */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                                  FontFamilies fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        return create(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight,
                (defaults & 0x3) | ((defaults & 64) << 1) | ((defaults & 128) << 8) | ((defaults & 256) << 9) | 0x2C);
    }

    /**
     * Whether {@code other} lays text out as this style does (Compose's
     * {@code hasSameLayoutAffectingAttributes}): the same paragraph style, platform style and span
     * attributes that size or place glyphs; colour, decoration, shadow and draw style may differ.
     */
    @Override
    public boolean isSameAs(NodeMorpher other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        SpanStyleRange a = this.spanStyle;
        SpanStyleRange b = o.spanStyle;
        return java.util.Objects.equals(paragraphStyle, o.paragraphStyle) && java.util.Objects.equals(platformStyle, o.platformStyle)
                && a.fontSize == b.fontSize && a.letterSpacing == b.letterSpacing
                && java.util.Objects.equals(a.fontWeight, b.fontWeight) && java.util.Objects.equals(a.fontStyle, b.fontStyle)
                && java.util.Objects.equals(a.fontSynthesis, b.fontSynthesis) && java.util.Objects.equals(a.fontFamily, b.fontFamily)
                && java.util.Objects.equals(a.fontFeatureSettings, b.fontFeatureSettings)
                && java.util.Objects.equals(a.baselineShift, b.baselineShift)
                && java.util.Objects.equals(a.textGeometricTransform, b.textGeometricTransform)
                && java.util.Objects.equals(a.localeList, b.localeList) && a.background == b.background
                && java.util.Objects.equals(a.platformStyle, b.platformStyle);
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
