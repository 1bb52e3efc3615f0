package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Flips an expanded state (kind 15) and tells the handler the new value. */
public final class HandlerAction implements ValueProvider4 {
    public final Object handler;
    public final int kind;
    public final MutableValue state;

    public HandlerAction(Object handler, int kind, MutableValue state) {
        this.handler = handler;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean expanded = !((Boolean) this.state.getValue()).booleanValue();
        this.state.setValue(expanded);
        if (this.handler instanceof Function1) {
            ((Function1) this.handler).invoke(expanded);
        } else if (this.handler instanceof ValueProvider4) {
            ((ValueProvider4) this.handler).invoke();
        }
        return Unit.INSTANCE;
    }
}
