package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A popup's effect on its placement (kind 5): while the position provider stays the same the popup
 * window is placed by it; a new provider places it again.
 */
public final class EffectCallback implements Function1 {
    public final EventData host;
    public final int kind;
    public final Object placement;

    public EffectCallback(EventData host, int kind, Object placement) {
        this.host = host;
        this.kind = kind;
        this.placement = placement;
    }

    @Override
    public final Object invoke(Object scope) {
        EventData host = this.host;
        host.setPositionProvider((PositionProvider) this.placement);
        host.update();
        return (Disposable2) () -> {
        };
    }
}
