/*
 * Passes an event to the renderer callback only when Intrinsics.areEqual finds it different from
 * the one held in state, which it then replaces.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChartStateHolder extends DelegatingBase implements Listener {
    public Event state;
    public Function1 renderer;

    @Override
    public final void onEvent(Event event) {
        if (!Intrinsics.areEqual(state, event)) {
            state = event;
            renderer.invoke(event);
        }
    }
}
