package app.ui;

/**
 * A rectangle on screen: {@link #offset} its top-left corner (x and y floats packed high/low),
 * {@link #size} its width and height (ints packed high/low).
 */
public final class Region {
    public final long offset;
    public final long size;

    public Region(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).offset == this.offset && ((Region) other).size == this.size;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.offset) * 31 + Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "Region(offset=" + this.offset + ", size=" + (int) (this.size >> 32) + "x" + (int) this.size + ')';
    }
}
