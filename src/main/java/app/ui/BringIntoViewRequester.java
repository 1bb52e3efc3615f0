/*
 * Asks the Android view container to scroll so that a rectangle becomes visible on screen; a
 * dispatcher supplies the rectangle, which is first moved into root coordinates.
 */
package app.ui;

import kotlin.Unit;
import android.view.ViewGroup;

public final class BringIntoViewRequester extends DelegatingBase implements SuspendAction {
    public ViewGroup container;

    @Override
    public final Object runSuspend(LayoutCoordinator config2, TaskDispatcher taskDispatcher, ContinuationImpl owner) {
        long offset = config2.localToRoot(0L);
        AudioSessionMetrics audioSessionMetrics = (AudioSessionMetrics) taskDispatcher.invoke();
        // Shifts the rectangle by the root-space position of the coordinator's origin; a null
        // rectangle skips the scroll request.
        AudioSessionMetrics rect = audioSessionMetrics != null ? audioSessionMetrics.translate(offset) : null;
        if (rect != null) {
            container.requestRectangleOnScreen(ComposeSupport.toIntRect(rect), false);
        }
        return Unit.INSTANCE;
    }
}
