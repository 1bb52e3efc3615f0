/*
 * Adapts a Function1 to ComposeRoot: handle passes each PromptSink straight to the wrapped
 * callback, whose result is ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingEmitter extends DelegatingBase implements ComposeRoot {
    public final CallbackBase delegate;

    public DelegatingEmitter(Function1 callback) {
        super();
        // The cast runs at construction, so a callback that is not a CallbackBase fails with
        // ClassCastException here rather than in handle.
        this.delegate = (CallbackBase) callback;
    }

    @Override
    public final void handle(PromptSink iVar) {
        ((Function1) this.delegate).invoke(iVar);
    }
}
