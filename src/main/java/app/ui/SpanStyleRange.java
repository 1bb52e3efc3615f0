package app.ui;

/**
 * How a run of text looks (Compose's {@code SpanStyle}): its foreground, size, weight, style,
 * synthesis, family, font features, letter spacing, baseline shift, transform, locales, background,
 * decoration, shadow, platform options and draw style. Unset values are null, or unspecified
 * packed values.
 */
public final class SpanStyleRange {
    public final Measurable textForeground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontSlant fontStyle;
    public final SynthesisSetting fontSynthesis;
    public final FontFamilies fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final TextDecorations textDecoration;
    public final Shadow shadow;
    public final SpanPlatformOptions platformStyle;
    public final LayoutNodeBase drawStyle;

    public SpanStyleRange(Measurable textForeground, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                          SynthesisSetting fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings,
                          long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                          LocaleSet localeList, long background, TextDecorations textDecoration, Shadow shadow,
                          SpanPlatformOptions platformStyle, LayoutNodeBase drawStyle) {
        this.textForeground = textForeground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * A style from a colour and the common values; a set bit i of {@code defaults} leaves value i
     * (colour, size, weight, style, synthesis, family, features, letter spacing, shift, transform,
     * locales, background, decoration, shadow) unset.
     */
    public SpanStyleRange(long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle,
                          SynthesisSetting fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings,
                          long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                          LocaleSet localeList, long background, TextDecorations textDecoration, Shadow shadow, int defaults) {
        this((defaults & 1) != 0 || color == Color3.UNSPECIFIED ? UnsetValue.INSTANCE : new ColorStyle(color),
                (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 8) != 0 ? null : fontStyle,
                (defaults & 16) != 0 ? null : fontSynthesis,
                (defaults & 32) != 0 ? null : fontFamily,
                (defaults & 64) != 0 ? null : fontFeatureSettings,
                (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing,
                (defaults & 256) != 0 ? null : baselineShift,
                (defaults & 512) != 0 ? null : textGeometricTransform,
                (defaults & 1024) != 0 ? null : localeList,
                (defaults & 2048) != 0 ? Color3.UNSPECIFIED : background,
                (defaults & 4096) != 0 ? null : textDecoration,
                (defaults & 8192) != 0 ? null : shadow,
                null, null);
    }

    public long getColor() {
        return textForeground == null ? Color3.UNSPECIFIED : textForeground.getDuration();
    }

    /** This style with what {@code other} sets laid over it. */
    public SpanStyleRange merge(SpanStyleRange other) {
        if (other == null) {
            return this;
        }
        Measurable foreground = other.textForeground != null && other.getColor() != Color3.UNSPECIFIED
                ? other.textForeground : textForeground;
        return new SpanStyleRange(foreground,
                TextUnit.isUnspecified(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : fontFeatureSettings,
                TextUnit.isUnspecified(other.letterSpacing) ? letterSpacing : other.letterSpacing,
                other.baselineShift != null ? other.baselineShift : baselineShift,
                other.textGeometricTransform != null ? other.textGeometricTransform : textGeometricTransform,
                other.localeList != null ? other.localeList : localeList,
                other.background != Color3.UNSPECIFIED ? other.background : background,
                other.textDecoration != null ? other.textDecoration : textDecoration,
                other.shadow != null ? other.shadow : shadow,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.drawStyle != null ? other.drawStyle : drawStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleRange)) {
            return false;
        }
        SpanStyleRange o = (SpanStyleRange) other;
        return java.util.Objects.equals(textForeground, o.textForeground) && fontSize == o.fontSize
                && java.util.Objects.equals(fontWeight, o.fontWeight) && java.util.Objects.equals(fontStyle, o.fontStyle)
                && java.util.Objects.equals(fontSynthesis, o.fontSynthesis) && java.util.Objects.equals(fontFamily, o.fontFamily)
                && java.util.Objects.equals(fontFeatureSettings, o.fontFeatureSettings) && letterSpacing == o.letterSpacing
                && java.util.Objects.equals(baselineShift, o.baselineShift)
                && java.util.Objects.equals(textGeometricTransform, o.textGeometricTransform)
                && java.util.Objects.equals(localeList, o.localeList) && background == o.background
                && java.util.Objects.equals(textDecoration, o.textDecoration) && java.util.Objects.equals(shadow, o.shadow)
                && java.util.Objects.equals(platformStyle, o.platformStyle) && java.util.Objects.equals(drawStyle, o.drawStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow, platformStyle, drawStyle);
    }
}
