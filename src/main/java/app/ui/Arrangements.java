package app.ui;

/** Arrangements (compact layout files): fixed gaps, and space between. */
public final class Arrangements {
    private Arrangements() {
    }

    public static SpacedArrangement ll(int spacing) {
        return Shapes.createDefaultCorner(spacing);
    }

    public static HorizontalArrangement O() {
        return Shapes.getSpaceBetween();
    }
}
