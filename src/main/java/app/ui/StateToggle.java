package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets a boolean state to the value a toggle reports. */
public final class StateToggle extends LambdaBase implements Function1, ValueProvider4 {
    public final MutableValue state;
    public final int kind;

    public StateToggle(MutableValue state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value instanceof Boolean ? value : Boolean.valueOf(!Boolean.TRUE.equals(this.state.getValue())));
        return Unit.INSTANCE;
    }

    /** As a click: flips the state. */
    @Override
    public final Object invoke() {
        return invoke(null);
    }
}
