/*
 * A Runnable whose kind picks its job. Kind 0 replays a stored pointer event on an ActionModeHost;
 * any other kind executes a PendingTransactions target and swallows two exceptions with exact
 * messages. The target's type must match the kind, or the cast in run throws ClassCastException.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class DeferredViewTask implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public DeferredViewTask(final KeyEvent.Callback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final ActionModeHost host = (ActionModeHost)this.target;
                host.removeCallbacks(this);
                final MotionEvent pendingEvent = host.pendingEvent;
                if (pendingEvent != null) {
                    // tool type 3 is a mouse, which may also end with a hover exit
                    final boolean isMouse = pendingEvent.getToolType(0) == 3;
                    final int actionMasked = pendingEvent.getActionMasked();
                    // No dispatch happens for a mouse event with masked action 10 or 1, or for any
                    // other event with action 1.
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Actions 7 and 9 are sent as 7 and every other action as 2, so a stored
                        // action of 0 goes out as 2.
                        final int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        final ActionModeHost host2 = (ActionModeHost)this.target;
                        host2.dispatchPointer(pendingEvent, action, host2.lastTime, false);
                    }
                }
                return;
            default:
                try {
                    PendingTransactions.execute((PendingTransactions)this.target);
                }
                catch (final IllegalStateException ex) {
                    // Only this exact message is swallowed. TextUtils.equals treats a null message
                    // as unequal, so an exception without a message is rethrown.
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                }
                catch (final NullPointerException ex2) {
                    if (!TextUtils.equals(ex2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex2;
                    }
                }
                return;
        }
    }
}
