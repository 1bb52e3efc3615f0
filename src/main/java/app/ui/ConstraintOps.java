package app.ui;

/** Packed {@link Constraints} moved by some amount. */
public final class ConstraintOps extends Constraints {
    private ConstraintOps() {
        super(0L);
    }

    /** {@code constraints} grown by the given amounts (negative to shrink), never below zero. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return Constraints.offset(constraints, horizontal, vertical);
    }
}
