package app.ui;

import kotlin.jvm.functions.Function1;

/** Hands its argument to the callback currently held in {@link #state} (the latest one given). */
public final class ScopeLambda extends LambdaBase implements Function1 {
    public final MutableValue state;
    public final int kind;

    public ScopeLambda(MutableValue state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Object callback = state.getValue();
        return callback == null ? kotlin.Unit.INSTANCE : ((Function1) callback).invoke(value);
    }
}
