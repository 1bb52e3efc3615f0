/*
 * Counts starts on one shared instance and dispatches lifecycle events through its registry, which
 * getNode exposes. The first start sends ON_RESUME once while resumePending is still set.
 * Otherwise it cancels a pending pauseRunnable on the handler.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

public final class ProcessLifecycleOwner implements NodeProvider {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public int dispatchCount;
    public Handler handler;
    public int startCount;
    public final LifecycleEventRegistry registry = new LifecycleEventRegistry(this);

    public boolean resumePending = true;
    public boolean isPaused = true;
    public final ActionRunnable2 pauseRunnable = new ActionRunnable2(12, this);
    public final TaggedHolder initRunnable = new TaggedHolder(28, this);

    public final void onStart() {
        startCount++;
        // Only the move from zero to one start acts; later starts only count. The handler must be
        // set before any first start that finds no resume pending, or checkNotNull throws.
        if (startCount == 1) {
            if (resumePending) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                resumePending = false;
                return;
            }
            Handler handler = this.handler;
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(pauseRunnable);
        }
    }

    @Override
    public final LifecycleEventRegistry getNode() {
        return registry;
    }
}
