package app.ui;

import android.os.Build;
import android.view.animation.Interpolator;

public class InterpolatorCompat {
    public InterpolatorImpl impl;

    public InterpolatorCompat(int type, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationWrapper(AnimationFactory.create(type, interpolator, durationMillis));
        } else {
            this.impl = new AnimationDispatcher(interpolator, durationMillis);
        }
    }
}
