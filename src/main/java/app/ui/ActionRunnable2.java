package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The runnables several owners post, told apart by {@link #kind}: 8 runs the action a
 * draw-listener executor holds once the next frame is drawn; 11 posts the service's promoted
 * notification again; 12 is the process lifecycle's delayed pause (pause, then stop, when nothing
 * resumed or started meanwhile); 17 runs the text input session's queued commands.
 */
public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8: {
                DrawListenerExecutor executor = (DrawListenerExecutor) this.target;
                Runnable action = executor.pendingAction;
                if (action != null) {
                    action.run();
                    executor.pendingAction = null;
                }
                return;
            }
            case 11:
                ((SyncNotificationController) this.target).service.showPromotedNotification();
                return;
            case 12: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                if (owner.dispatchCount == 0) {
                    owner.resumePending = true;
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (owner.startCount == 0 && owner.resumePending) {
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.isPaused = true;
                }
                return;
            }
            default:
                processInputCommands((TextInputSession) this.target);
        }
    }

    /**
     * Compose's {@code processInputCommands}: without focus the queue is dropped; else the last
     * start or stop decides whether input restarts, and the keyboard shows or hides as the last
     * command asked (a stop hides it).
     */
    private static void processInputCommands(TextInputSession session) {
        session.inputJob = null;
        View view = session.view;
        SortedEntryList queue = session.commandQueue;
        if (!view.isFocused()) {
            queue.clear();
            return;
        }
        Boolean startInput = null;
        Boolean showKeyboard = null;
        for (int i = 0; i < queue.size; i++) {
            TextInputRequest request = (TextInputRequest) queue.get(i);
            switch (request) {
                case StartInput:
                    startInput = Boolean.TRUE;
                    showKeyboard = Boolean.TRUE;
                    break;
                case StopInput:
                    startInput = Boolean.FALSE;
                    showKeyboard = Boolean.FALSE;
                    break;
                default:
                    if (!Boolean.FALSE.equals(startInput)) {
                        showKeyboard = Boolean.valueOf(request == TextInputRequest.ShowKeyboard);
                    }
            }
        }
        queue.clear();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        if (Boolean.TRUE.equals(startInput)) {
            manager.restartInput(view);
        }
        if (showKeyboard != null) {
            if (showKeyboard.booleanValue()) {
                manager.showSoftInput(view, 0);
            } else {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        if (Boolean.FALSE.equals(startInput)) {
            manager.restartInput(view);
        }
    }
}
