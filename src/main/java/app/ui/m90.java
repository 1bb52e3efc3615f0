package app.ui;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

/** The pre-30 insets animation's helpers ({@link AnimationDispatcher}) under the names {@link BoundsInterpolator} uses. */
public final class m90 {
    /** The interpolator of the keyboard showing ({@link AnimationDispatcher#EMPHASIZED_INTERPOLATOR}). */
    public static final PathInterpolator I = AnimationDispatcher.EMPHASIZED_INTERPOLATOR;

    private m90() {
    }

    /** Hands the animation's progress (the insets now) to the view tree's callbacks ({@link AnimationDispatcher#dispatchProgress}). */
    public static void oO(View view, WindowInsetsCompat insets, List animations) {
        AnimationDispatcher.dispatchProgress(view, insets, animations);
    }
}
