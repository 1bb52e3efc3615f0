package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A value field's change (kind 5): the new value goes to the state, then the click handler runs. */
public final class StateClickAction implements Function1 {
    public final MutableValue state;
    public final int kind;
    public final ValueProvider4 onClick;

    public StateClickAction(MutableValue state, int kind, ValueProvider4 onClick) {
        this.state = state;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
