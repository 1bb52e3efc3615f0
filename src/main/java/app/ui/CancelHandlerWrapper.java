/*
 * Wraps either a user-supplied Function1 or a Disposable2 as one cancel handler, with kind
 * recording which (0 for the function, 1 for the disposable); invoke and toString both branch on
 * kind to cast handle back.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper {
    public final int kind;
    public final Object handle;

    public CancelHandlerWrapper(Disposable2 disposable) {
        this.kind = 1;
        this.handle = disposable;
    }

    public CancelHandlerWrapper(Function1 function) {
        this.kind = 0;
        // The cast requires the function to also be a LambdaBase, which toString relies on for its
        // class name.
        this.handle = (LambdaBase) function;
    }

    /** Runs the handler: the user's function gets the cause, a disposable is disposed. */
    public final void invoke(Throwable cause) {
        if (this.kind == 0) {
            ((Function1) this.handle).invoke(cause);
        } else {
            ((Disposable2) this.handle).dispose();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((LambdaBase) this.handle).getClass().getSimpleName() + "@" + Composables.identityHash(this) + "]";
            default:
                return "DisposeOnCancel[" + ((Disposable2) this.handle) + "]";
        }
    }
}
