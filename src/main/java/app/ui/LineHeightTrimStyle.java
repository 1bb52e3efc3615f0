package app.ui;

/**
 * How a paragraph shares a line's extra height above and below its text (Compose's
 * {@code LineHeightStyle}): the {@link #alignment} fraction that goes above, and which of the first
 * line's top and the last line's bottom are {@link #trim}med (bit 1 top, bit 16 bottom).
 */
public final class LineHeightTrimStyle {
    public final float alignment;
    public final int trim;

    public LineHeightTrimStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightTrimStyle && Float.compare(alignment, ((LineHeightTrimStyle) other).alignment) == 0 && trim == ((LineHeightTrimStyle) other).trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + alignment + ", trim=" + trim + ')';
    }
}
