package app.ui;

/**
 * A child that can be measured (Compose's {@code Measurable}), and the constraints helpers the
 * layouts use under this name (see {@link Constraints} for the packing).
 */
public interface Constraints2 extends IntAccessor {
    /** Max intrinsic height for a width. */
    int convertIndexA(int width);

    /** Min intrinsic height for a width. */
    int convertIndexB(int width);

    /** Min intrinsic width for a height. */
    int convertIndexC(int height);

    /** Max intrinsic width for a height. */
    int convertIndexD(int height);

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** {@code size} (packed ints, width high) held within {@code constraints} ({@link ConstraintsUtil#constrain}). */
    static long coerceTo(long constraints, long size) {
        return ConstraintsUtil.constrain(constraints, size);
    }

    static long fixedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints(maxWidth, maxHeight) in its default form: the min bounds 0; a set bit of {@code defaults}
     * (2: max width, 8: max height) leaves that bound unbounded. The callers pass 5 (the inline content's
     * box, MeasurePolicyImpl) or 15 (none given).
     */
    static long create(int maxWidth, int maxHeight, int defaults) {
        return Constraints.pack(0, (defaults & 2) != 0 ? Constraints.INFINITY : maxWidth,
                0, (defaults & 8) != 0 ? Constraints.INFINITY : maxHeight);
    }

    static long pack(int maxWidth, int maxHeight, int defaults) {
        return create(maxWidth, maxHeight, defaults);
    }

    static long fromSizes(int maxWidth, int maxHeight, int defaults) {
        return create(maxWidth, maxHeight, defaults);
    }

    static long constrain(long constraints, long other) {
        return Constraints.constrain(constraints, other);
    }

    static int constrainWidth(int width, long constraints) {
        return Constraints.constrainWidth(width, constraints);
    }

    static int constrainHeight(int height, long constraints) {
        return Constraints.constrainHeight(height, constraints);
    }

    static long offset(int horizontal, int vertical, long constraints) {
        return Constraints.offset(constraints, horizontal, vertical);
    }

    /** Bit 1 of {@code defaults} leaves the height as it is. */
    static long offset(long constraints, int horizontal, int vertical, int defaults) {
        return Constraints.offset(constraints, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** {@code size} (packed ints, width high) coerced into {@code constraints}. */
    static long withSize(long constraints, long size) {
        return Constraints.constrainSize(constraints, size);
    }
}
