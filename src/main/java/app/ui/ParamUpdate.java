package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the compressor panel moved: the shown parameters take the new value of one field
 * ({@link #kind}: 0 threshold, 1 mode, 2 attack, 3 release, 4 ratio, 5 make-up gain) and the panel's
 * change handler hears the new parameters.
 */
public final class ParamUpdate implements Function1 {
    public final Function1 onChange;
    public final MutableValue state;
    public final int kind;

    public ParamUpdate(Function1 onChange, MutableValue state, int kind) {
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        CompressorParams p = (CompressorParams) state.getValue();
        CompressorParams next;
        switch (kind) {
            case 0:
                next = CompressorParams.copy(p, false, 0, 0.0f, 0.0f, 0.0f, v, 0.0f, 190);
                break;
            case 1:
                next = CompressorParams.copy(p, false, Math.round(v), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 250);
                break;
            case 2:
                next = CompressorParams.copy(p, false, 0, v, 0.0f, 0.0f, 0.0f, 0.0f, 246);
                break;
            case 3:
                next = CompressorParams.copy(p, false, 0, 0.0f, v, 0.0f, 0.0f, 0.0f, 238);
                break;
            case 4:
                next = CompressorParams.copy(p, false, 0, 0.0f, 0.0f, v, 0.0f, 0.0f, 222);
                break;
            default:
                next = CompressorParams.copy(p, false, 0, 0.0f, 0.0f, 0.0f, 0.0f, v, 126);
                break;
        }
        state.setValue(next);
        onChange.invoke(next);
        return Unit.INSTANCE;
    }
}
