package app.ui;

import android.view.animation.Interpolator;

/** An animation of a fixed duration whose progress runs through an interpolator. */
public abstract class BaseAnimation implements InterpolatorImpl {
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;
    /** The inset types animated (WindowInsetsCompat.Type bits). */
    public int typeMask;

    protected BaseAnimation(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int getTypeMask() {
        return this.typeMask;
    }

    public float getFraction() {
        return this.fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }
}
