package app.ui;

// Two ints packed into one long: the high half first, the low half second.
public final class PackedOffset {
    public final long packed;
    /** {@link #packed} under the name the gesture code reads. */
    public final long packedValue;
    /** {@link #packed} under the name the plot's touch handler reads (DragSelector: the canvas size). */
    public final long value;

    public PackedOffset(long j) {
        this.packed = j;
        this.packedValue = j;
        this.value = j;
    }

    public static String format(long j) {
        return ((int) (j >> 32)) + "" + ((int) (j & 4294967295L));
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedOffset) {
            return this.packed == ((PackedOffset) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return format(this.packed);
    }
}
