package app.ui;

/**
 * How a paragraph is laid out (Compose's {@code ParagraphStyle}): alignment, direction, line
 * height, indent, platform options, line-height style, line breaking, hyphens and motion. Unset int
 * values are {@link Integer#MIN_VALUE} (line break: 0), unset objects null.
 */
public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Decoration textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
                          PlatformParagraphStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak,
                          int hyphens, Decoration textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    /** This style with what {@code other} sets laid over it. */
    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(other.textAlign != Integer.MIN_VALUE ? other.textAlign : textAlign,
                other.textDirection != Integer.MIN_VALUE ? other.textDirection : textDirection,
                TextUnit.isUnspecified(other.lineHeight) ? lineHeight : other.lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != Integer.MIN_VALUE ? other.hyphens : hyphens,
                other.textMotion != null ? other.textMotion : textMotion);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle o = (ParagraphStyle) other;
        return textAlign == o.textAlign && textDirection == o.textDirection && lineHeight == o.lineHeight
                && java.util.Objects.equals(textIndent, o.textIndent) && java.util.Objects.equals(platformStyle, o.platformStyle)
                && java.util.Objects.equals(lineHeightStyle, o.lineHeightStyle) && lineBreak == o.lineBreak
                && hyphens == o.hyphens && java.util.Objects.equals(textMotion, o.textMotion);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                lineBreak, hyphens, textMotion);
    }
}
