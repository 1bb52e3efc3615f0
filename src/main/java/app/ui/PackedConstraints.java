package app.ui;

/** Layout constraints (see {@link Constraints}), boxed. */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }

    /** Constraints of the given max width and height ({@link Constraints#INFINITY} when unbounded); bits of {@code defaults} leave a bound at its default. */
    public static long create(int maxWidth, int maxHeight, int defaults) {
        int width = (defaults & 1) != 0 ? Constraints.INFINITY : maxWidth;
        int height = (defaults & 2) != 0 ? Constraints.INFINITY : maxHeight;
        return Constraints.pack(0, width, 0, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedConstraints && ((PackedConstraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
