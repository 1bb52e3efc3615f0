package app.ui;

/** The rectangle shape. */
public final class RectangleKt {
    public static final ShapeSpec rectangle = Shapes.RECTANGLE;

    private RectangleKt() {
    }
}
