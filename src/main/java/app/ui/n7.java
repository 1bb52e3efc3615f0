package app.ui;

/** Arrangements (compact layout files): fixed gaps, and space between. */
public final class n7 {
    private n7() {
    }

    public static SpacedArrangement ll(int spacing) {
        return Shapes.createDefaultCorner(spacing);
    }

    public static i7 O() {
        return Shapes.getSpaceBetween();
    }
}
