package app.ui;

/** Copies of packed {@link Constraints} with some bounds replaced. */
public final class ConstraintUtils extends Constraints {
    private ConstraintUtils() {
        super(0L);
    }

    /** A copy of {@code constraints}; a set bit i of {@code keep} keeps bound i (min w, max w, min h, max h). */
    public static long fixedConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int keep) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, keep);
    }
}
