/*
 * Updates a window-insets animation on each ValueAnimator frame. Each update passes the animated
 * fraction to the shared InsetsAnimationCompat and reads a progress value back from it. It then
 * rebuilds insets from startState through a builder class picked by SDK level, changing only the
 * bits set in changedFlags. The result goes to view, together with the animation state, through
 * AnimationDispatcher.dispatchProgress.
 */
package app.ui;

import app.ui.InsetsAnimationCompat;
import app.ui.InsetsBuilderApi20;
import app.ui.InsetsBuilderApi29;
import app.ui.InsetsBuilderApi30;
import app.ui.InsetsBuilderApi31;
import app.ui.InsetsBuilderApi34;
import app.ui.InsetsBuilder;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class BoundsInterpolator implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationCompat state;
    public final WindowInsetsCompat startState;
    public final WindowInsetsCompat endState;
    /**
     * Bit mask of inset types. The loop tests it one bit at a time, and bits above 512 are never
     * examined.
     */
    public final int changedFlags;
    public final View view;

    public BoundsInterpolator(InsetsAnimationCompat state, WindowInsetsCompat startState,
                              WindowInsetsCompat endState, int changedFlags, View view) {
        this.state = state;
        this.startState = startState;
        this.endState = endState;
        this.changedFlags = changedFlags;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float currentFraction = animation.getAnimatedFraction();
        InsetsAnimationCompat interpolator = this.state;
        // The fraction runs from 0 to 1 over the animator's duration and reaches the state before
        // progress is read back from it.
        interpolator.o.l(currentFraction);
        float progress = interpolator.o.O();
        PathInterpolator pathInterpolator = AnimationDispatcher.EMPHASIZED_INTERPOLATOR;
        WindowInsetsCompat builder = this.startState;

        InsetsBuilder compat;
        // Newest threshold wins. For example, SDK 33 fails the 34 test and gets
        // InsetsBuilderApi31, and SDK 28 falls through to InsetsBuilderApi20.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            compat = new InsetsBuilderApi34(builder);
        } else {
            compat = sdkInt >= 31 ? new InsetsBuilderApi31(builder)
                    : sdkInt >= 30 ? new InsetsBuilderApi30(builder)
                    : sdkInt >= 29 ? new InsetsBuilderApi29(builder)
                    : new InsetsBuilderApi20(builder);
        }

        // Changed inset types are scaled between start and end; the others keep their start value.
        for (int i = 1; i <= 512; i <<= 1) {
            // i takes the ten single-bit values 1, 2, 4 up to 512, once each.
            int flags = this.changedFlags;
            if ((flags & i) != 0) {
                Insets2 bounds = builder.o.Oo(i);
                Insets2 insetsB = this.endState.o.Oo(i);
                float left = bounds.left - insetsB.left;
                float unpackedProgress = 1.0f - progress;
                // Each side is (start − end) × (1 − progress) + 0.5, cast to int. For example,
                // start 100, end 20 and progress 0.25 give 80 × 0.75 + 0.5 = 60.5, which becomes
                // 60. A negative result such as −30.4 + 0.5 = −29.9 truncates toward zero to −29.
                Insets2 inset = WindowInsetsCompat.o(bounds,
                        (int) ((left * unpackedProgress) + 0.5d),
                        (int) (((bounds.top - insetsB.top) * unpackedProgress) + 0.5d),
                        (int) (((bounds.right - insetsB.right) * unpackedProgress) + 0.5d),
                        (int) (((bounds.bottom - insetsB.bottom) * unpackedProgress) + 0.5d)
                );
                compat.l(i, inset);
            } else {
                compat.l(i, builder.o.Oo(i));
            }
        }

        // The built insets go to the view with the state wrapped in an immutable one-element list.
        WindowInsetsCompat insetsCompat = compat.O();
        AnimationDispatcher.dispatchProgress(this.view, insetsCompat, Collections.singletonList(this.state));
    }
}
