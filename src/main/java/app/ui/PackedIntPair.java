package app.ui;

/** Two ints packed in a long, the first in the high 32 bits (an {@code IntSize} or {@code IntOffset}). */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long pack(long first, int second) {
        return (first << 32) | (second & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedIntPair && ((PackedIntPair) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return (int) (this.packed >> 32) + " x " + (int) this.packed;
    }
}
