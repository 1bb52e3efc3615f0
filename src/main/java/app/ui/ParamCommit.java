package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A slider of the compressor panel let go: the panel's commit handler takes the parameters shown ({@link #kind} names the slider). */
public final class ParamCommit implements ValueProvider4 {
    public final Function1 onCommit;
    public final MutableValue state;
    public final int kind;

    public ParamCommit(Function1 onCommit, MutableValue state, int kind) {
        this.onCommit = onCommit;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onCommit.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
