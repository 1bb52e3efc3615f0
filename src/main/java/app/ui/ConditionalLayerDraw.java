/*
 * Draws a bitmap with a colour filter into an Animator's draw counter, but only while a supplied
 * condition returns true. When the blurred flag is set, the draw is wrapped in an acquire, a
 * mirroring transform and a restore of the saved session timeout.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalLayerDraw extends LambdaBase implements Function1 {
    public final ValueProvider4 condition;
    public final boolean blurred;
    public final AndroidImageBitmap painter;
    public final BlendModeColorFilter clip;

    public ConditionalLayerDraw(ValueProvider4 condition, boolean blurred, AndroidImageBitmap painter, BlendModeColorFilter clip) {
        super(1);
        this.condition = condition;
        this.blurred = blurred;
        this.painter = painter;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        Animator scope = (Animator) obj;
        // begin runs before the condition is checked, so it happens on every call, even when
        // nothing is drawn.
        scope.begin();
        if ((Boolean) this.condition.invoke()) {
            boolean blurred = this.blurred;
            BlendModeColorFilter clip = this.clip;
            AndroidImageBitmap painter = this.painter;
            DrawCounter counter = scope.counter;
            if (blurred) {
                long time = counter.currentTime();
                StartupManager startupManager = counter.manager;
                // The timeout is read before acquire so that the finally block can hand the same
                // value back to restoreTime, even when the transform or the draw throws.
                long sessionTimeout = startupManager.getSessionTimeout();
                startupManager.getSessionCallback().acquire();
                try {
                    // mirror horizontally around the current point
                    ((TransformTarget) startupManager.store).applyTransform(-1.0f, 1.0f, time);
                    counter.draw(painter, clip);
                } finally {
                    StringFormatter.restoreTime(startupManager, sessionTimeout);
                }
            } else {
                counter.draw(painter, clip);
            }
        }
        return Unit.INSTANCE;
    }
}
