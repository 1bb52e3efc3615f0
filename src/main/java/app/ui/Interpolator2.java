package app.ui;

/**
 * R8's merge of small strategies told apart by {@link #mode}: mode 6 is the linear easing (the
 * fraction as it is); as a scroll-capture test (FunctionDispatcher), mode 12 asks whether two
 * rectangles overlap and any other mode whether one holds the other's centre.
 */
public final class Interpolator2 implements FloatEasing {
    public final int mode;

    public Interpolator2(int mode) {
        this.mode = mode;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
