package app.ui;

import java.util.Objects;

/**
 * A paragraph's style (Compose's {@code ParagraphStyle}): text alignment and direction, line
 * height, indent, platform style, line height style ({@link #color}), line break, hyphens and text
 * motion ({@link #decoration}). {@link StyleCopyUtils#copy} merges another into it.
 */
public final class Style {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final TextIndent indent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightTrimStyle color;
    public final int lineBreak;
    public final int hyphens;
    public final Decoration decoration;

    public Style(int alignment, int direction, long lineHeight, TextIndent indent, PlatformParagraphStyle platformStyle, LineHeightTrimStyle color,
                 int lineBreak, int hyphens, Decoration decoration) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.color = color;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.decoration = decoration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Style)) {
            return false;
        }
        Style o = (Style) other;
        return this.alignment == o.alignment && this.direction == o.direction && this.lineHeight == o.lineHeight
                && Objects.equals(this.indent, o.indent) && Objects.equals(this.platformStyle, o.platformStyle)
                && Objects.equals(this.color, o.color) && this.lineBreak == o.lineBreak && this.hyphens == o.hyphens
                && Objects.equals(this.decoration, o.decoration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.alignment, this.direction, this.lineHeight, this.indent, this.platformStyle, this.color, this.lineBreak,
                this.hyphens, this.decoration);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + this.alignment + ", textDirection=" + this.direction + ", lineHeight=" + this.lineHeight
                + ", textIndent=" + this.indent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.color
                + ", lineBreak=" + this.lineBreak + ", hyphens=" + this.hyphens + ", textMotion=" + this.decoration + ')';
    }
}
