/*
 * Packs two 32-bit ints into one long. Static helpers work on raw packed longs, and a wrapper adds
 * equality, hashing and printing.
 */
package app.ui;

public final class PackedPoint {
    public final long value;

    public PackedPoint(long value) {
        this.value = value;
    }

    public static final boolean isEqual(long self, long other) {
        return self == other;
    }

    // The high 32 bits hold x, the low 32 bits hold y.
    public static final long subtract(long a, long b) {
        // Each half is computed separately, and the low result is masked so that a negative y
        // cannot spill into x. Example: (5, 3) minus (2, 7) gives (3, -4).
        return (long) ((int) (a >> 32) - (int) (b >> 32)) << 32
                | (int) (a & 0xffffffffL) - (int) (b & 0xffffffffL) & 0xffffffffL;
    }

    public static final long add(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32
                | (int) (a & 0xffffffffL) + (int) (b & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Prints the point as (x, y).
     */
    public static String format(long packed) {
        return StringFormatter.appendClosing(new StringBuilder("(").append((int) (packed >> 32)).append(", "),
                (int) (packed & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedPoint)
                && value == ((PackedPoint) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
