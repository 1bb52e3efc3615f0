package app.ui;

import kotlin.jvm.functions.Function0;

/** Reads the value of a state each time it is invoked. */
public final class StateReader extends LambdaBase implements ValueProvider4 {
    public final MutableValue state;
    public final int kind;

    public StateReader(MutableValue state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
