/*
 * Ties an animated drawable's playback to the lifecycle of the node supplied by NodeProvider. Each
 * call reads the holder's current drawable and keeps it only if it is an AnimatedImageDrawable. It
 * then registers an AnimatedImageController for it as an observer on the node and sets playback
 * once from the node's current state. The owner, controller and drawable are handed to the
 * returned CleanupTask.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableObserver implements Function1 {
    public final MutableValue $drawableHolder$delegate;
    public final boolean $enableAutoStart;
    public final NodeProvider $owner;

    public AnimatedDrawableObserver(NodeProvider nodeProvider, boolean enableAutoStart, MutableValue mutableState) {
        this.$owner = nodeProvider;
        this.$enableAutoStart = enableAutoStart;
        this.$drawableHolder$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null EffectScope, though the scope itself is not used
        // afterwards.
        Preconditions.checkNotNullParameter((EffectScope) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Drawable value = (Drawable) this.$drawableHolder$delegate.getValue();
        AnimatedImageDrawable animatedDrawable = value instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) value : null;
        boolean enableAutoStart = this.$enableAutoStart;
        AnimatedImageController res4ApiAnimatorProvider = new AnimatedImageController(enableAutoStart, animatedDrawable);
        NodeProvider nodeProvider = this.$owner;
        nodeProvider.getNode().addObserver(res4ApiAnimatorProvider);
        // Playback starts only when auto-start is on and the state is at least RESUMED. Every
        // other case stops the drawable, and a null drawable is skipped in both branches.
        if (enableAutoStart && nodeProvider.getNode().currentState.compareTo(LifecycleState.RESUMED) >= 0) {
            if (animatedDrawable != null) {
                animatedDrawable.start();
            }
        } else if (animatedDrawable != null) {
            animatedDrawable.stop();
        }
        return new CleanupTask(this.$owner, res4ApiAnimatorProvider, animatedDrawable, 1);
    }
}
