package app.ui;

public final class SuspendCallAdapter implements ValueCallback {
    public final Callback3 delegate;

    public SuspendCallAdapter(Callback3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, ResultSink continuation) {
        Object emit = delegate.emit(continuation, obj);
        if (emit == CoroutineState.COROUTINE_SUSPENDED) {
            return emit;
        }
        return UnitValue.INSTANCE;
    }
}
