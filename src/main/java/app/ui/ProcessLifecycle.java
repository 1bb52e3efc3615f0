package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The lifecycle of the whole app: started while any activity is started, resumed while any is
 * resumed. Pause and stop are sent a little late, so that a configuration change (one activity
 * going as the next comes) does not look like the app leaving the foreground.
 */
public final class ProcessLifecycle implements NodeProvider {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public static final long TIMEOUT_MS = 700;

    public final LifecycleEventRegistry registry = new LifecycleEventRegistry(this);
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public boolean attached;
    public Handler handler;
    public final Runnable delayedPauseRunnable = new PendingDispatch(this);

    @Override
    public LifecycleEventRegistry getNode() {
        return registry;
    }

    /** Starts following the app's activities; later calls do nothing. */
    public final void attach(Context context) {
        if (attached) {
            return;
        }
        attached = true;
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCounter(this));
    }

    public final void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            stopSent = false;
        }
    }

    public final void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public final void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public final void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    public final void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    public final void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    }

    /** Sends the pause, and then the stop, that were held back. */
    static final class PendingDispatch implements Runnable {
        final ProcessLifecycle owner;

        PendingDispatch(ProcessLifecycle owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.dispatchPauseIfNeeded();
            owner.dispatchStopIfNeeded();
        }
    }

    /** Counts the app's started and resumed activities. */
    static final class ActivityCounter extends ActivityCallbacksAdapter {
        final ProcessLifecycle owner;

        ActivityCounter(ProcessLifecycle owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            owner.activityStarted();
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            owner.activityResumed();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            owner.activityPaused();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            owner.activityStopped();
        }
    }
}
