package app.ui;

/** Shapes (compact layout files): the circle and rounded rectangles. */
public final class tR {
    private tR() {
    }

    public static sR oo() {
        return new sR(Shapes.circle());
    }

    public static sR O(float radius) {
        return new sR(Shapes.rounded(radius));
    }
}
