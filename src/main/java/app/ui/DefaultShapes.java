package app.ui;

/** The default shape of a surface: the rectangle. */
public final class DefaultShapes extends Shapes implements ShapeSpec {
    public static final Shapes SURFACE = new DefaultShapes();

    private DefaultShapes() {
    }

    @Override
    public ComposeSupport createOutline(long size, LayoutDirection2 layoutDirection, DensityConverter density) {
        return Shapes.RECTANGLE.createOutline(size, layoutDirection, density);
    }
}
