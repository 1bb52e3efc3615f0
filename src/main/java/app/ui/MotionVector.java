package app.ui;

public class MotionVector {
}
