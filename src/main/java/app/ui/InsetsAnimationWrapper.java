package app.ui;

import android.view.WindowInsetsAnimation;

/** A window-insets animation as the app's insets callbacks see it. */
public final class InsetsAnimationWrapper implements InterpolatorImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    public final float getFraction() {
        return this.animation.getFraction();
    }

    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }

    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    public final float getAlpha() {
        return this.animation.getAlpha();
    }
}
