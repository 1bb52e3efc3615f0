package app.ui;

/** The shape a chip box ({@link BoxContentLambda}, ChipBox) is drawn in. */
public interface ShapePainter {
}
