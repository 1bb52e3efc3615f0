package app.ui;

/** The shape a toggle surface ({@link SurfaceLambda}, ToggleSurface) is drawn in. */
public interface ShapeProvider {
}
