package app.ui;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** Builds the platform's insets-animation bounds (API 30+). */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    /** Loads this class before an animation starts, so the first frame does not wait on it. */
    public static void ensureInit() {
    }

    public static WindowInsetsAnimation.Bounds create(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation.Bounds create(Insets2 lowerBound, Insets2 upperBound) {
        return create(lowerBound.toPlatformInsets(), upperBound.toPlatformInsets());
    }
}
