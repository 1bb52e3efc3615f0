package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The easter egg overlay's layer (kind 10): scaled by the running scale animation, shown while the
 * egg's phase is not idle.
 */
public final class LayerCallback implements Function1 {
    public final PressState eggKind;
    public final StateValue2 scale;
    public final MutableValue phase;
    public final int kind;

    public LayerCallback(PressState eggKind, StateValue2 scale, MutableValue phase, int kind) {
        this.eggKind = eggKind;
        this.scale = scale;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float s = ((Number) this.scale.getValue()).floatValue();
        layer.setScaleX(s);
        layer.setScaleY(s);
        layer.setAlpha(this.phase.getValue() == EggPhase.IDLE ? 0.0f : 1.0f);
        return Unit.INSTANCE;
    }
}
