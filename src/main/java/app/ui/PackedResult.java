package app.ui;

/** A size reported by a magnifier, packed (width and height floats, high and low). */
public final class PackedResult {
    public final long packed;

    public PackedResult(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedResult && ((PackedResult) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
