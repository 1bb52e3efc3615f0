package app.ui;

/** Font weights (compact layout files): medium, semi-bold and bold. */
public final class FontWeights {
    private static final FontWeight MEDIUM = new FontWeight(500);
    private static final FontWeight SEMI_BOLD = new FontWeight(600);
    private static final FontWeight BOLD = new FontWeight(700);

    private FontWeights() {
    }

    public static FontWeight k() {
        return MEDIUM;
    }

    public static FontWeight d() {
        return SEMI_BOLD;
    }

    public static FontWeight e() {
        return BOLD;
    }
}
