/*
 * Starts or stops an animated image drawable in response to lifecycle events, choosing the action
 * from the event's ordinal. A null drawable turns every event into a no-op.
 */
package app.ui;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedImageController implements EventCallback {
    public final boolean autoStart;
    public final AnimatedImageDrawable drawable;

    public AnimatedImageController(boolean autoStart, AnimatedImageDrawable animatedImageDrawable) {
        this.autoStart = autoStart;
        this.drawable = animatedImageDrawable;
    }

    @Override
    public final void accept(NodeProvider lifecycleOwner, LifecycleEvent event) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Ordinal 2 starts the animation, but only when autoStart is set. Ordinals 3, 4 and 5 stop
        // it whatever autoStart says, and every other ordinal is ignored.
        switch (event.ordinal()) {
            case 2:
                if (this.autoStart) {
                    AnimatedImageDrawable animatedImageDrawable = this.drawable;
                    if (animatedImageDrawable != null) {
                        animatedImageDrawable.start();
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
                AnimatedImageDrawable animatedImageDrawable2 = this.drawable;
                if (animatedImageDrawable2 != null) {
                    animatedImageDrawable2.stop();
                }
                break;
        }
    }
}
