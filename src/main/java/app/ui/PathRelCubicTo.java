package app.ui;

/** The relative cubic curve ({@link CubicToPoints}, TaggedHolder.addCubicToPoints's node) under the name SpaIcon builds it by. */
public final class PathRelCubicTo extends CubicToPoints {
    public PathRelCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
