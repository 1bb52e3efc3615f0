package app.ui;

/** Where a layout is in the window and how large it is (packed floats). */
public final class PositionAndSize {
    public final long position;
    public final long size;

    public PositionAndSize(long position, long size) {
        this.position = position;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionAndSize && ((PositionAndSize) other).position == position && ((PositionAndSize) other).size == size;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(position) * 31 + Long.hashCode(size);
    }
}
