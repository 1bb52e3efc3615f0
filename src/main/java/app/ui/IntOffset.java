package app.ui;

/** A position in whole pixels, packed as two ints (x high) (Compose's {@code IntOffset}). */
public final class IntOffset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public IntOffset(int x, int y) {
        this(((long) x << 32) | (y & 0xFFFFFFFFL));
    }

    public int getX() {
        return (int) (packedValue >> 32);
    }

    public int getY() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
