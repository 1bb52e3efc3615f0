/*
 * Maps lifecycle events onto shared coroutine state. ON_CREATE launches a Task in the scope.
 * ON_START opens the binding's latch, resuming its awaiters, and clears the scheduler's stopped
 * flag, firing any deferred emitter. ON_STOP only sets that flag, and ON_DESTROY cancels the
 * scheduler; other events are ignored. Latch fields are guarded by latch.lock and the stopped flag
 * by scheduler.stateLock.
 */
package app.ui;

import kotlin.Unit;
import android.view.View;

import java.util.ArrayList;

public final class LifecycleEffectObserver implements EventCallback {
    public final ScopeWrapper context;
    public final Binding binding;
    public final Scheduler scheduler;
    public final LocalObjectRef callback;
    public final View view;

    public LifecycleEffectObserver(ScopeWrapper scopeWrapper, Binding binding, Scheduler scheduler, LocalObjectRef callback2, View view) {
        this.context = scopeWrapper;
        this.binding = binding;
        this.scheduler = scheduler;
        this.callback = callback2;
        this.view = view;
    }

    @Override
    public final void accept(NodeProvider nodeProvider, LifecycleEvent adapter7Event) {
        ResultEmitter resultEmitter;
        switch (adapter7Event) {
            case ON_CREATE:
                // A new Task is launched on every ON_CREATE event, and it receives this observer,
                // the view and the node provider.
                CoroutineBuilders.launch(this.context, null, new Task(this.callback, this.scheduler, nodeProvider, this, this.view, null), 1);
                return;
            case ON_START:
                Binding binding = this.binding;
                if (binding != null) {
                    Latch latch = (Latch) binding.latch;
                    // The nested synchronized on the same lock is reentrant in Java, so the inner
                    // read cannot deadlock.
                    synchronized (latch.lock) {
                        boolean isOpen;
                        synchronized (latch.lock) {
                            isOpen = latch.isOpen;
                        }
                        // An already-open latch is left alone, so awaiters are never resumed
                        // twice.
                        if (!isOpen) {
                            // Swap the waiting list with the spare one, then resume everyone who was waiting
                            ArrayList list = latch.awaiters;
                            latch.awaiters = latch.spareList;
                            latch.spareList = list;
                            latch.isOpen = true;
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                ((Awaiter) list.get(i)).resume(Unit.INSTANCE);
                            }
                            // Clearing the drained list leaves it empty as the spare for the next
                            // swap.
                            list.clear();
                        }
                    }
                }
                Scheduler scheduler = this.scheduler;
                // The deferred emitter is taken under the lock but fired after it is released, so
                // its callback never runs while holding stateLock.
                synchronized (scheduler.stateLock) {
                    if (scheduler.stopped) {
                        scheduler.stopped = false;
                        // Only a start that follows a stop takes a deferred emitter; a start
                        // without a prior stop fires nothing.
                        resultEmitter = scheduler.takeDeferred();
                    } else {
                        resultEmitter = null;
                    }
                }
                if (resultEmitter != null) {
                    ((ResultEmitterImpl) resultEmitter).fire(Unit.INSTANCE);
                    return;
                }
                return;
            case ON_STOP:
                Scheduler scheduler2 = this.scheduler;
                // Stopping cancels nothing; it only marks the state so that the next ON_START can
                // resume.
                synchronized (scheduler2.stateLock) {
                    scheduler2.stopped = true;
                }
                return;
            case ON_DESTROY:
                this.scheduler.cancel();
                return;
            default:
                break;
        }
    }
}
