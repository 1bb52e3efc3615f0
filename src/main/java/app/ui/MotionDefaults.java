/*
 * Holds shared easing constants created once when the class loads; getStandard hands back the same
 * STANDARD instance each time, and no instance of this abstract class is needed to use them.
 */
package app.ui;

/**
 * Standard motion easing curves.
 */
public abstract class MotionDefaults {

    public static final CubicBezierEasing2 getStandard() {
        return STANDARD;
    }

    public static final CubicBezierEasing2 STANDARD = new CubicBezierEasing2(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing2 DECELERATE = new CubicBezierEasing2(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing2 ACCELERATE = new CubicBezierEasing2(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator2 SPRING = new Interpolator2(6);
}
