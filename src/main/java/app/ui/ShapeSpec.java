package app.ui;

/** A shape: the outline it takes in a box of the given packed size, direction and density. */
public interface ShapeSpec {
    ComposeSupport createOutline(long size, LayoutDirection2 layoutDirection, DensityConverter density);
}
