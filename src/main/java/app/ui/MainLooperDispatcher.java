package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

/** Dispatches to a Looper through its Handler; delays are posted to the same Handler. */
public final class MainLooperDispatcher extends MainDispatcher {
    public final Handler mainHandler;
    public final String name;
    public final boolean invokeImmediately;

    public MainLooperDispatcher(Handler handler) {
        this(handler, null, false);
    }

    private MainLooperDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.mainHandler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainLooperDispatcher(handler, name, true);
    }

    @Override
    public boolean isDispatchNeeded() {
        return !this.invokeImmediately || Looper.myLooper() != this.mainHandler.getLooper();
    }

    @Override
    public void dispatchImpl(CompositionRef context, Runnable block) {
        if (!this.mainHandler.post(block)) {
            // The looper is gone: the work is cancelled and run elsewhere, as kotlinx does.
            CoroutineBuilders.cancel(context, new java.util.concurrent.CancellationException(
                    "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            Dispatchers.IO.dispatch(context, block);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Trigger continuation) {
        Runnable block = () -> continuation.emit(Unit.INSTANCE);
        if (this.mainHandler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L))) {
            continuation.invokeOnCancellation(cause -> {
                this.mainHandler.removeCallbacks(block);
                return Unit.INSTANCE;
            });
        } else {
            Dispatchers.IO.dispatch(continuation.getTypeInfo(), block);
        }
    }

    @Override
    public Disposable2 invokeOnTimeout(long timeMillis, TimeoutCoroutine block, CompositionRef context) {
        if (this.mainHandler.postDelayed(block, Math.min(timeMillis, 4611686018427387903L))) {
            return new RunnableCanceller(this, block);
        }
        Dispatchers.IO.dispatch(context, block);
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public String toString() {
        String base = this.name != null ? this.name : this.mainHandler.toString();
        return this.invokeImmediately ? base + ".immediate" : base;
    }
}
