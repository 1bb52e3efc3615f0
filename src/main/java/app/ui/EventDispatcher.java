/*
 * Passes each layout event's coordinator to handler, which must be set before the first event
 * arrives.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher extends DelegatingBase implements LayoutListener {
    public Function1 handler;

    @Override
    public final void onEvent(LayoutCoordinator config) {
        this.handler.invoke(config);
    }
}
