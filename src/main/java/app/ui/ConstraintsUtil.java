package app.ui;

/** Packed {@link Constraints} built from bounds, and sizes brought within them. */
public final class ConstraintsUtil extends Constraints {
    private ConstraintsUtil() {
        super(0L);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The size (packed ints, width high) brought within {@code constraints}. */
    public static long constrain(long constraints, long size) {
        return constrainSize(constraints, size);
    }
}
