package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates a probe state from a reported value (kind 8: the scaffold's safe insets become its content
 * insets less those the layouts above consumed).
 */
public final class ProbeUpdate implements Function1 {
    public final ProbeState state;
    public final int kind;
    public final SizeProbe probe;

    public ProbeUpdate(ProbeState state, int kind, SizeProbe probe) {
        this.state = state;
        this.kind = kind;
        this.probe = probe;
    }

    @Override
    public final Object invoke(Object consumed) {
        this.state.setInsets(this.probe.exclude((SizeProbe) consumed));
        return Unit.INSTANCE;
    }
}
