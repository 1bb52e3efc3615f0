package app.ui;

/** A window-insets animation as the compat layer drives it (platform-backed from API 30, emulated below). */
public interface InterpolatorImpl {
    int getTypeMask();

    float getFraction();

    void setFraction(float fraction);

    float getInterpolatedFraction();

    long getDurationMillis();
}
