package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the latest value it is given (the overlay's layout coordinates) in a state ({@link #kind} names the use). */
public final class StateUpdater implements Function1 {
    public final MutableValue state;
    public final int kind;

    public StateUpdater(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
