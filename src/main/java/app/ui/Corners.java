package app.ui;

/** Rounded corner shapes of the picker. */
public final class Corners {
    private Corners() {
    }

    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }

    public static RoundedShape rounded(int radius) {
        return Shapes.rounded(radius);
    }
}
