package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerWrapper implements PointerInputEventHandler, PointerHandler {
    public final TwoArgFunction handler;

    public PointerHandlerWrapper(TwoArgFunction handler) {
        this.handler = handler;
    }

    @Override
    public final kotlin.Function getDelegate() {
        return handler;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PointerInputEventHandler && object instanceof PointerHandler) {
            kotlin.Function delegate = ((PointerHandler) object).getDelegate();
            return Preconditions.areEqual(this.handler, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final Object invoke(PointerScope scope, ResultSink resultSink) {
        return handler.invoke(scope, resultSink);
    }
}
