package app.ui;

/** Shapes (compact layout files): the circle and rounded rectangles. */
public final class SurfaceShapes {
    private SurfaceShapes() {
    }

    public static SurfaceShape oo() {
        return new SurfaceShape(Shapes.circle());
    }

    public static SurfaceShape O(float radius) {
        return new SurfaceShape(Shapes.rounded(radius));
    }
}
