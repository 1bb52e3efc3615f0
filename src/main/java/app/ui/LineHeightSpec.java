package app.ui;

/** Where extra line height goes (alignment 0 top .. 1 bottom) and whether the first/last lines are trimmed. */
public final class LineHeightSpec {
    public final float alignment;
    public final int trim;

    public LineHeightSpec(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LineHeightSpec && ((LineHeightSpec) other).alignment == this.alignment && ((LineHeightSpec) other).trim == this.trim;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment) * 31 + this.trim;
    }
}
