/*
 * Semantics node that forwards its properties block to a stored function: handle and dispatch both
 * pass the receiver straight to handler. mergesDescendants reports the mutable enabled flag and
 * clearsDescendants reports the fixed readOnly flag. Because enabled and handler are public and
 * non-final, callers can swap either on an existing node, and the next call uses the new value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ForwardingHandler extends DelegatingBase implements ComposeRoot {
    public boolean enabled;
    public final boolean readOnly;
    public Function1 handler;

    public ForwardingHandler(boolean enabled, boolean readOnly, Function1 handler) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.handler = handler;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean getReadOnly() {
        return this.readOnly;
    }

    @Override
    public final void dispatch(PromptSink event) {
        // Throws if handler was set to null; the event object is passed unchanged.
        this.handler.invoke(event);
    }

    /** A semantics block node (Compose's CoreSemanticsModifierNode): merges while {@link #enabled}. */
    @Override
    public final boolean mergesDescendants() {
        return getEnabled();
    }

    @Override
    public final boolean clearsDescendants() {
        return getReadOnly();
    }

    /** Its properties block sets the semantics. */
    @Override
    public final void handle(PromptSink receiver) {
        dispatch(receiver);
    }
}
