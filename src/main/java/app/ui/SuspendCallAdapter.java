/*
 * Adapts a Callback3 to ValueCallback by forwarding the value and continuation to emit.
 * COROUTINE_SUSPENDED is passed through so the caller suspends, and any other result is replaced
 * by Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SuspendCallAdapter implements ValueCallback {
    public final Callback3 delegate;

    public SuspendCallAdapter(Callback3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, ResultSink continuation) {
        Object emit = delegate.emit(continuation, obj);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
