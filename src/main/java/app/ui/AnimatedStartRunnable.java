/*
 * Applies the given interpolation parameters and bounds state to a view through
 * AnimationDispatcher, then starts the animator, in that order, when the runnable is run.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedStartRunnable
implements Runnable {
    public final View view;
    public final InterpolatorCompat params;
    public final BoundsHolder2 state;
    public final ValueAnimator animator;

    public AnimatedStartRunnable(View view, InterpolatorCompat params, BoundsHolder2 boundsHolder, ValueAnimator valueAnimator) {
        this.view = view;
        this.params = params;
        this.state = boundsHolder;
        this.animator = valueAnimator;
    }

    @Override
    public final void run() {
        // apply runs first, so the view already holds this state when the animator begins.
        AnimationDispatcher.apply(this.view, this.params, this.state);
        this.animator.start();
    }
}
