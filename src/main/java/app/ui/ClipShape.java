package app.ui;

/** A shape that content is clipped to. */
public interface ClipShape extends ShapeSpec {
}
