package app.ui;

/** A shape as the compact layout files hold it: the outline it stands for. */
public final class SurfaceShape {
    public final RoundedShape shape;

    public SurfaceShape(RoundedShape shape) {
        this.shape = shape;
    }
}
