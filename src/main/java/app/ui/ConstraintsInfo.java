package app.ui;

/** The size a layout takes from its packed {@link Constraints}: all they allow. */
public final class ConstraintsInfo extends Constraints {
    private ConstraintsInfo() {
        super(0L);
    }

    public static int width(long constraints) {
        return maxWidth(constraints);
    }

    public static int height(long constraints) {
        return maxHeight(constraints);
    }
}
