package app.ui;

/** The indent of a paragraph's first line and of its other lines (packed text units). */
public final class IndentSpec {
    public static final IndentSpec NONE = new IndentSpec(TextUnits.sp(0), TextUnits.sp(0));

    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndentSpec && ((IndentSpec) other).firstLine == this.firstLine && ((IndentSpec) other).restLine == this.restLine;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
    }
}
