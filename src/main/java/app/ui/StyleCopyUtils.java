/*
 * Builds a paragraph Style in which selected fields are replaced. It hands back the same instance
 * when every argument either keeps the field or already equals the style's value.
 */
package app.ui;

public abstract class StyleCopyUtils {

    /**
     * No-value sentinel, set to 0.
     */
    public static final int NONE;

    /**
     * The packed "unspecified" value, taken from PackedValue.
     */
    public static final long UNSPECIFIED;

    static {
        NONE = 0;
        PackedCompare[] units = PackedValue.UNITS;
        UNSPECIFIED = PackedValue.UNSPECIFIED_VALUE;
    }

    // Integer.MIN_VALUE, 0, null and an unspecified line height keep the style's own value
    public static final Style copy(Style style, int alignment, int direction, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformParagraphStyle, LineHeightTrimStyle color4, int lineBreak, int hyphens, Decoration decoration) {
        // Fast path: any argument that differs from the style falls through to build a new Style.
        if (alignment == Integer.MIN_VALUE || alignment == style.alignment) {
            PackedCompare[] units = PackedValue.UNITS;
            // A line height counts as unspecified when the bits under the mask 0xff00000000L (bits
            // 32 to 39) are all zero.
            if (((lineHeight & 0xff00000000L) == 0L || PackedValue.equalsPacked(lineHeight, style.lineHeight))
                    && (textIndent == null || textIndent.equals(style.indent))
                    && (direction == Integer.MIN_VALUE || direction == style.direction)
                    && (platformParagraphStyle == null || platformParagraphStyle.equals(style.platformStyle))
                    && (color4 == null || color4.equals(style.color))
                    && (lineBreak == 0 || lineBreak == style.lineBreak)
                    && (hyphens == Integer.MIN_VALUE || hyphens == style.hyphens)
                    && (decoration == null || decoration.equals(style.decoration))) {
                return style;
            }
        }
        PackedCompare[] units = PackedValue.UNITS;
        long newLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
        TextIndent newIndent = textIndent == null ? style.indent : textIndent;
        int newAlignment = alignment == Integer.MIN_VALUE ? style.alignment : alignment;
        int newDirection = direction == Integer.MIN_VALUE ? style.direction : direction;
        PlatformParagraphStyle currentPlatformStyle = style.platformStyle;
        // This uses the argument unless it is null, in which case the current platform style is
        // kept.
        PlatformParagraphStyle newPlatformStyle = currentPlatformStyle != null && platformParagraphStyle == null ? currentPlatformStyle : platformParagraphStyle;
        LineHeightTrimStyle newColor = color4 == null ? style.color : color4;
        int newLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
        int newHyphens = hyphens == Integer.MIN_VALUE ? style.hyphens : hyphens;
        Decoration newDecoration = decoration == null ? style.decoration : decoration;
        // For example, with alignment Integer.MIN_VALUE and hyphens 2 on a style whose hyphens is
        // 1, the result keeps the style's alignment and has hyphens 2.
        return new Style(newAlignment, newDirection, newLineHeight, newIndent, newPlatformStyle, newColor, newLineBreak, newHyphens, newDecoration);
    }
}
