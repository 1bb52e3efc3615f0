/*
 * No-argument provider bound to an ActionModeHost. Any kind other than 0 returns what
 * ActionModeHost.resolveHoverHandler gives for the view. Kind 0 checks the view's pending
 * MotionEvent and, for hover move or enter, records the current uptime and posts the view's update
 * runnable.
 */
package app.ui;

import kotlin.Unit;
import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchMoveLambda extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final ActionModeHost view;

    public TouchMoveLambda(final ActionModeHost view, final int n) {
        super(0);
        this.kind = n;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ActionModeHost.resolveHoverHandler(this.view);
            }
            case 0: {
                final ActionModeHost view = this.view;
                final MotionEvent pendingEvent = view.pendingEvent;
                if (pendingEvent != null) {
                    // Nothing happens when no event is pending or its action is another type;
                    // lastTime is set before posting, so the runnable reads the new time when it
                    // runs.
                    final int actionMasked = pendingEvent.getActionMasked();
                    // ACTION_HOVER_MOVE or ACTION_HOVER_ENTER
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.lastTime = SystemClock.uptimeMillis();
                        view.post(view.updateRunnable);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
