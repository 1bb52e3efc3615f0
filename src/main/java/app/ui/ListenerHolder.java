/*
 * Holds one optional listener, which notifyListener invokes with this holder as its argument.
 * Subclasses supply onEvent for a paint scope.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ListenerHolder {
    public ClosureHolder listener;

    public void setListener(final ClosureHolder listener) {
        this.listener = listener;
    }

    public Function1 getListener() {
        return this.listener;
    }

    public final void notifyListener() {
        final Function1 listener = this.getListener();
        // Does nothing when no listener is set.
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public abstract void onEvent(final PaintScope paintScope);
}
