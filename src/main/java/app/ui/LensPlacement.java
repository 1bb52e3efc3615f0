/*
 * Value object for three packed offset longs (origin, anchor and offset), with equality, hashing
 * and text built from all three. The xAxis and yAxis fields repeat anchor and offset.
 */
package app.ui;

public final class LensPlacement {

    public final long anchor;
    public final long offset;
    public final long origin;
    /** The lens's axes ({@link #anchor} and {@link #offset}), under the names the shader painter reads. */
    public final long xAxis;
    public final long yAxis;

    public LensPlacement(long j, long j2, long j3) {
        this.origin = j;
        this.anchor = j2;
        this.offset = j3;
        this.xAxis = j2;
        this.yAxis = j3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensPlacement)) {
            return false;
        }
        LensPlacement lensPlacement = (LensPlacement) obj;
        // Compares each packed offset with Offset.isEqual rather than ==; xAxis and yAxis are left
        // out since they copy anchor and offset.
        return Offset.isEqual(this.origin, lensPlacement.origin) && Offset.isEqual(this.anchor, lensPlacement.anchor) && Offset.isEqual(this.offset, lensPlacement.offset);
    }

    @Override
    public int hashCode() {
        // Starts from origin, folds in anchor, then adds offset, so all three fields contribute.
        return Long.hashCode(this.offset) + HashUtils.hashLong(Long.hashCode(this.origin) * 31, 31, this.anchor);
    }

    @Override
    public String toString() {
        String originText = Offset.toStringImpl(this.origin);
        String anchorText = Offset.toStringImpl(this.anchor);
        String offsetText = Offset.toStringImpl(this.offset);
        // Each offset is rendered with Offset.toStringImpl and the text is closed with a
        // parenthesis.
        return StringFormatter.finishToString(new StringBuilder("LensPlacement(origin=").append(originText).append("").append(anchorText).append(""), offsetText, ")");
    }
}
