// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler, written from the app's callers
// (its implementations and SuspendPointerInputElement), not from the library's source.
package androidx.compose.ui.input.pointer;

import app.ui.FlowScope;
import app.ui.ResultSink;

/** The suspending block that handles the pointer input of a node, run in the node's pointer input scope. */
public interface PointerInputEventHandler {
    Object invoke(FlowScope scope, ResultSink continuation);

    /**
     * The function this handler adapts (Kotlin's {@code FunctionAdapter.getFunctionDelegate}): a handler
     * made from a lambda answers it, so two handlers of the same lambda are equal; others adapt none.
     */
    default kotlin.Function getDelegate() {
        return null;
    }
}
