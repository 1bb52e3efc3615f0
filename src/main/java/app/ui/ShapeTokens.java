package app.ui;

/** The shape token of a button's container: the full (pill) shape. */
public final class ShapeTokens {
    public static final int instance = 5;

    private ShapeTokens() {
    }
}
