/*
 * Value object for one line segment between two packed Offset positions, plus a zero flag. equals
 * compares both ends through Offset.isEqual and the flag, and toString prints the ends through
 * Offset.toStringImpl.
 */
package app.ui;

public final class CurveGridLine {
    public final boolean zero;
    public final long start;
    public final long end;

    public CurveGridLine(long start, long end, boolean zero) {
        this.start = start;
        this.end = end;
        this.zero = zero;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveGridLine)) {
            return false;
        }
        CurveGridLine curveGridLine = (CurveGridLine) other;
        return Offset.isEqual(this.start, curveGridLine.start) && Offset.isEqual(this.end, curveGridLine.end) && this.zero == curveGridLine.zero;
    }

    public final int hashCode() {
        // The start hash times 31 is combined with end through HashUtils.hashLong, and then the
        // flag's hash is added.
        return Boolean.hashCode(this.zero) + HashUtils.hashLong(Long.hashCode(this.start) * 31, 31, this.end);
    }

    public final String toString() {
        return "CurveGridLine(start=" + Offset.toStringImpl(this.start) + ", end=" + Offset.toStringImpl(this.end) + ", zero=" + this.zero + ')';
    }
}
