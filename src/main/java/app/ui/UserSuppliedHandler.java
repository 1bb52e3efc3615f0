/*
 * Completion callback that forwards the completion throwable to a user-supplied function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class UserSuppliedHandler extends CompletionCallback {
    public final Function1 block;

    public UserSuppliedHandler(Function1 block) {
        this.block = block;
    }

    @Override
    public final void invoke(Throwable th) {
        // The throwable, possibly null, is passed to the block unchanged.
        block.invoke(th);
    }

    @Override
    public final String toString() {
        // Shows the block's simple class name and this handler's address in hex, as formatted by
        // Composables.hexAddress.
        return "InternalCompletionHandler.UserSupplied[" + block.getClass().getSimpleName() + "@" + Composables.hexAddress(this) + "]";
    }
}
