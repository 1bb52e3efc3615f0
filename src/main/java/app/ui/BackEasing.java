package app.ui;

/** The easing of a predictive back gesture: the progress the system reports goes through it. */
public final class BackEasing {
    /** Material's predictive-back progress curve. */
    public static final FloatEasing progressEasing = new CubicBezierEasing2(0.1f, 0.1f, 0.0f, 1.0f);

    private BackEasing() {
    }
}
