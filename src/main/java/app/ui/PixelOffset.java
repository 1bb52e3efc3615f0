package app.ui;

/** An offset in whole pixels (packed int x, y), boxed. */
public final class PixelOffset {
    public final long packedValue;

    public PixelOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public int getX() {
        return (int) (packedValue >> 32);
    }

    public int getY() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelOffset && ((PixelOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
