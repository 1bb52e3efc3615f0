/*
 * Immutable pair of packed text-unit longs: one for the first line's indent and one for the
 * remaining lines. equals hands each half to TextUnit.equalsPacked, hashCode combines the raw
 * bits, and toString prints both halves through TextUnit.formatPacked.
 */
package app.ui;

public final class TextIndent {
    public static final TextIndent None = new TextIndent(ComposeHelpers.intToLongBits(0), ComposeHelpers.intToLongBits(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        return TextUnit.equalsPacked(this.firstLine, that.firstLine) && TextUnit.equalsPacked(this.restLine, that.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] types = TextUnit.TYPES;
        // Computed as 31 * hash(firstLine) + hash(restLine); for firstLine 1 and restLine 2 this
        // gives 31 + 2 = 33.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.formatPacked(this.firstLine) + ", restLine=" + TextUnit.formatPacked(this.restLine) + ")";
    }

    /**
     * Must stay below None, because static fields initialise in order and declaring it first would
     * leave it null.
     */
    public static final TextIndent NONE = None;
}
