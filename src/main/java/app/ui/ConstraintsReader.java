package app.ui;

/** Reads the bounds of packed {@link Constraints}. */
public final class ConstraintsReader extends Constraints {
    private ConstraintsReader() {
        super(0L);
    }
}
