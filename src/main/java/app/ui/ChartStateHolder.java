package app.ui;

import app.ui.Nq;
import app.ui.pv;

public final class ChartStateHolder extends DelegatingBase implements Listener {
    public ChartState state;
    public Nq renderer;

    @Override
    public final void onEvent(ChartState event) {
        if (!pv.areEqual(state, event)) {
            state = event;
            renderer.draw(event);
        }
    }
}
