/*
 * Adapts a two-argument function into a PointerInputEventHandler by forwarding invoke to it and
 * exposing it as the delegate.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerWrapper implements PointerInputEventHandler {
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
        // Equality goes by the delegate, so this wrapper equals any handler whose getDelegate
        // returns an equal function. hashCode uses the same function so that it stays consistent
        // with equals.
        if (object instanceof PointerInputEventHandler) {
            kotlin.Function delegate = ((PointerInputEventHandler) object).getDelegate();
            return Preconditions.areEqual(this.handler, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final Object invoke(FlowScope scope, ResultSink resultSink) {
        return handler.invoke(scope, resultSink);
    }
}
