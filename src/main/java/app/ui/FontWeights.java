package app.ui;

/** Font weights (compact layout files): medium, semi-bold and bold. */
public final class FontWeights {
    private static final Bq MEDIUM = new Bq(500);
    private static final Bq SEMI_BOLD = new Bq(600);
    private static final Bq BOLD = new Bq(700);

    private FontWeights() {
    }

    public static Bq k() {
        return MEDIUM;
    }

    public static Bq d() {
        return SEMI_BOLD;
    }

    public static Bq e() {
        return BOLD;
    }
}
