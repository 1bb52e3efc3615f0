package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A preference switch's change (kind 17): the new value goes to each of the callbacks held in the three states. */
public final class TripleStateLambda implements Function1 {
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final int kind;

    public TripleStateLambda(MutableValue first, MutableValue second, MutableValue third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        PairedAction.call(this.first.getValue(), checked);
        PairedAction.call(this.second.getValue(), checked);
        PairedAction.call(this.third.getValue(), checked);
        return Unit.INSTANCE;
    }
}
