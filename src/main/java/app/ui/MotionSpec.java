package app.ui;

public interface MotionSpec {
}
