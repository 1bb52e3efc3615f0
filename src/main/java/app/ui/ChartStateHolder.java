package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.pv;

public final class ChartStateHolder extends DelegatingBase implements Listener {
    public ChartState state;
    public Function1 renderer;

    @Override
    public final void onEvent(ChartState event) {
        if (!pv.areEqual(state, event)) {
            state = event;
            renderer.draw(event);
        }
    }
}
