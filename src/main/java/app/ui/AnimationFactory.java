package app.ui;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Makes the platform's window-insets animations. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
