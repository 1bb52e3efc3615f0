package app.ui;

import app.ui.J90;
import app.ui.m90;
import app.ui.q90;
import app.ui.r90;
import app.ui.t90;
import app.ui.u90;
import app.ui.v90;
import app.ui.w90;
import app.ui.x90;
import app.ui.zu;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class BoundsInterpolator implements ValueAnimator.AnimatorUpdateListener {
    public final q90 state;
    public final J90 startState;
    public final J90 endState;
    public final int changedFlags;
    public final View view;

    public BoundsInterpolator(q90 state, J90 startState,
                              J90 endState, int changedFlags, View view) {
        this.state = state;
        this.startState = startState;
        this.endState = endState;
        this.changedFlags = changedFlags;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float currentFraction = animation.getAnimatedFraction();
        q90 interpolator = this.state;
        interpolator.o.l(currentFraction);
        float progress = interpolator.o.O();
        PathInterpolator pathInterpolator = m90.I;
        J90 builder = this.startState;

        x90 compat;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            compat = new w90(builder);
        } else {
            compat = sdkInt >= 31 ? new v90(builder)
                    : sdkInt >= 30 ? new u90(builder)
                    : sdkInt >= 29 ? new t90(builder)
                    : new r90(builder);
        }

        // Changed inset types are scaled between start and end; the others keep their start value.
        for (int i = 1; i <= 512; i <<= 1) {
            int flags = this.changedFlags;
            if ((flags & i) != 0) {
                zu bounds = builder.o.Oo(i);
                zu insetsB = this.endState.o.Oo(i);
                float left = bounds.o - insetsB.o;
                float unpackedProgress = 1.0f - progress;
                zu inset = J90.o(bounds,
                        (int) ((left * unpackedProgress) + 0.5d),
                        (int) (((bounds.O - insetsB.O) * unpackedProgress) + 0.5d),
                        (int) (((bounds.l - insetsB.l) * unpackedProgress) + 0.5d),
                        (int) (((bounds.I - insetsB.I) * unpackedProgress) + 0.5d)
                );
                compat.l(i, inset);
            } else {
                compat.l(i, builder.o.Oo(i));
            }
        }

        J90 insetsCompat = compat.O();
        m90.oO(this.view, insetsCompat, Collections.singletonList(this.state));
    }
}
