/*
 * Records where one paragraph sits inside a larger text: its character range, its line range, and
 * its top and bottom positions. lineOffset and translateRange convert between offsets in the whole
 * text and offsets within this paragraph. offsetToTop and offsetToBottom shift a metrics object
 * vertically by top, in opposite directions. Equality and hashing use all seven fields, and the
 * two floats are compared with Float.compare.
 */
package app.ui;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int i, int i2, int i3, int i4, float f, float f2) {
        this.paragraph = paragraph;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = f;
        this.bottom = f2;
    }

    /**
     * Clamps an offset in the whole text into this paragraph's range and makes it local. For
     * example, with startIndex 10 and endIndex 20, offset 25 gives 10, offset 5 gives 0, and
     * offset 14 gives 4.
     */
    public final int lineOffset(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        return MathUtils.coerceInInt(i, i3, i2) - i3;
    }

    // Shifts both ends of a packed range by this paragraph's start index.
    public final long translateRange(long j, boolean z) {
        // When z is true, an UNSPECIFIED range is returned as it is instead of being shifted.
        if (z) {
            long j2 = TextRangeValue.UNSPECIFIED;
            if (TextRangeValue.isEqual(j, j2)) {
                return j2;
            }
        }
        // The start sits in the high 32 bits and the end in the low 32; for example, local (2, 5)
        // with startIndex 10 becomes (12, 15).
        return PlatformUtils.packRange(((int) (j >> 32)) + this.startIndex, ((int) (j & 4294967295L)) + this.startIndex);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which == does not.
        return this.paragraph.equals(paragraphInfo.paragraph) && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. It starts from the
        // paragraph's hash times 31 and ends by adding the hash of bottom.
        int iHashCode = this.paragraph.hashCode() * 31;
        return Float.hashCode(this.bottom) + StringFormatter.hashFloat(this.top, HashMixer.hashInt(this.endLineIndex, HashMixer.hashInt(this.startLineIndex, HashMixer.hashInt(this.endIndex, HashMixer.hashInt(this.startIndex, iHashCode, 31), 31), 31), 31), 31);
    }

    public final AudioSessionMetrics offsetToTop(AudioSessionMetrics audioSessionMetrics) {
        float f = this.top;
        // Packs x = 0 into the high 32 bits and -top into the low 32 bits as raw float bits, so
        // the metrics are translated by (0, -top); for example, top 40 gives (0, -40).
        return audioSessionMetrics.translate((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(-f) & 4294967295L));
    }

    public final AudioSessionMetrics offsetToBottom(AudioSessionMetrics audioSessionMetrics) {
        float f = this.top;
        // Uses the same packing with +top, which reverses the translation made by offsetToTop.
        return audioSessionMetrics.translate((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return StringFormatter.finish(sb, this.bottom, ')');
    }
}
