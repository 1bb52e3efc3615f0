package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A drag's start (kind 6): remembers the value the drag starts from and where the pointer was. */
public final class RefLambda implements Function1 {
    public final ValueRef start;
    public final ValueRef last;
    public final MutableValue value;
    public final int kind;

    public RefLambda(ValueRef start, ValueRef last, MutableValue value, int kind) {
        this.start = start;
        this.last = last;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        this.start.value = this.value.getValue();
        this.last.value = offset;
        return Unit.INSTANCE;
    }
}
