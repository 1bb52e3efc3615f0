package app.ui;

/** A finite spec defined on floats, applied to each vector channel alike. */
public interface SpecFactory extends MotionSpec {
}
