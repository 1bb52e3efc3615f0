package app.ui;

/** A size of two floats packed in a long (width high; Compose's {@code Size}), as a state holds it. */
public final class SizeValue {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    /** Whether a packed size has no area (or is unspecified). */
    public static boolean isEmpty(long packed) {
        if (packed == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f || Float.intBitsToFloat((int) packed) <= 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
