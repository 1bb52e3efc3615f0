/*
 * Callback run on an ImageView. It sets a content description built from frameIndex, then installs
 * the drawable from drawableHolder only when it differs from the one already shown. After a swap,
 * it starts the new drawable when shouldAnimate is set, the owner's lifecycle node is at least
 * RESUMED, and the drawable is an AnimatedImageDrawable. An unchanged drawable is left alone, so
 * repeated calls neither reset nor restart it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AnimatedDrawableEffect implements Function1 {

    public final int frameIndex;
    public final boolean shouldAnimate;
    public final NodeProvider lifecycleOwner;
    public final MutableValue drawableHolder;

    public AnimatedDrawableEffect(int frameIndex, boolean shouldAnimate, NodeProvider lifecycleOwner, MutableValue drawableHolder) {
        this.frameIndex = frameIndex;
        this.shouldAnimate = shouldAnimate;
        this.lifecycleOwner = lifecycleOwner;
        this.drawableHolder = drawableHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, StringDecoders.decode(new byte[]{}, new byte[]{}));
        String contentDescription = Lists.asList(new String[]{})
            .get(frameIndex) + "车尾流光动画";
        imageView.setContentDescription(contentDescription);
        // This is a reference comparison, so the same drawable instance skips the reset and the
        // start below.
        if (imageView.getDrawable() != (Drawable) drawableHolder.getValue()) {
            imageView.setImageDrawable((Drawable) drawableHolder.getValue());
            // The lifecycle check stops a drawable swapped in while the owner is paused from
            // starting in the background.
            if (shouldAnimate && lifecycleOwner.getNode().currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                AnimatedImageDrawable animatedImageDrawable = ((Drawable) drawableHolder.getValue()) instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) ((Drawable) drawableHolder.getValue()) : null;
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.start();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
