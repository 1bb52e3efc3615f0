/*
 * A Disposable2 whose dispose removes the timeout task from the dispatcher's main Handler, so a
 * task that has not run yet will not run.
 */
package app.ui;

public final class RunnableCanceller implements Disposable2 {
    public final MainLooperDispatcher handler;
    public final TimeoutCoroutine task;

    public RunnableCanceller(MainLooperDispatcher coroutineContext, TimeoutCoroutine timeoutCoroutine) {
        this.handler = coroutineContext;
        this.task = timeoutCoroutine;
    }

    @Override
    public final void dispose() {
        this.handler.mainHandler.removeCallbacks(this.task);
    }
}
