package app.ui;

/** A size brought within constraints (Compose's {@code Constraints.constrainWidth/Height}). */
public final class ConstraintClamp {
    private ConstraintClamp() {
    }

    public static int clampWidth(int width, long constraints) {
        return Constraints.constrainWidth(width, constraints);
    }

    public static int clampHeight(int height, long constraints) {
        return Constraints.constrainHeight(height, constraints);
    }
}
