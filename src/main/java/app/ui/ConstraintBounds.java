package app.ui;

/** Reads the bounds of packed {@link Constraints}. */
public final class ConstraintBounds extends Constraints {
    private ConstraintBounds() {
        super(0L);
    }
}
