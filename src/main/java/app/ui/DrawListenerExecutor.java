/*
 * Executor that runs a submitted action during a later draw pass of the activity's decor view and
 * then detaches itself. execute stores the action; if the listener is registered, it forces a
 * redraw, and otherwise it posts an ActionRunnable2 of kind 8, built on this object, for the next
 * animation frame. onDraw runs and clears the pending action. Removal of the listener is posted to
 * the view through run, either after an action once the haptics helper reads enabled, or, with
 * nothing pending, once the ten-second deadline has passed.
 */
package app.ui;

import app.BaseActivity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawListenerExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    /**
     * Uptime in milliseconds, set 10000 after construction; a draw after this point with no
     * pending action unregisters the listener.
     */
    public final long deadline;
    public final BaseActivity activity;
    /**
     * Only one action is held, so a second execute before the next draw replaces the first one.
     */
    public Runnable pendingAction;
    public boolean registered;

    public DrawListenerExecutor(BaseActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
        this.registered = false;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable action) {
        this.pendingAction = action;
        View decorView = this.activity.getWindow().getDecorView();
        // Once registered, a redraw is enough to reach onDraw; invalidate is used on the main
        // looper and postInvalidate from any other thread.
        if (this.registered) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new ActionRunnable2(8, this));
    }

    public final void registerListener(View decorView) {
        // The guard keeps the same listener from being added twice.
        if (this.registered) {
            return;
        }
        this.registered = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean z;
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            HapticsHelper hapticsHelper = this.activity.haptics;
            // enabled is read while holding the helper's owner lock.
            synchronized (hapticsHelper.owner) {
                z = hapticsHelper.enabled;
            }
            if (z) {
                // registered is cleared before run is posted, so a later execute goes back through
                // postOnAnimation instead of invalidating.
                this.registered = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing pending, the listener stays attached until the deadline and is then
        // removed.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewTreeObserver observer = this.activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
