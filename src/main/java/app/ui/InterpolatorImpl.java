package app.ui;

/** A window-insets animation as the compat layer drives it (platform-backed from API 30, emulated below). */
public interface InterpolatorImpl {
    int getTypeMask();

    float getFraction();

    void setFraction(float fraction);

    float getInterpolatedFraction();

    long getDurationMillis();

    /** {@link #setFraction} under the name the pre-30 insets animation calls. */
    default void l(float fraction) {
        setFraction(fraction);
    }

    /** {@link #getInterpolatedFraction} under the name the pre-30 insets animation calls. */
    default float O() {
        return getInterpolatedFraction();
    }
}
