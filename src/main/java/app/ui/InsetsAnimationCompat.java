package app.ui;

import android.view.animation.Interpolator;

/** A window-insets animation ({@link InterpolatorCompat}) under the name {@link BoundsInterpolator} drives it by; {@link #o} is its impl. */
public final class InsetsAnimationCompat extends InterpolatorCompat {
    public final InterpolatorImpl o;

    public InsetsAnimationCompat(int type, Interpolator interpolator, long durationMillis) {
        super(type, interpolator, durationMillis);
        this.o = this.impl;
    }
}
