package app.ui;

import kotlin.Unit;

/** Runs the three callbacks held in the states, in order (kind 7: the band controls' reset). */
public final class TripleAction implements ValueProvider4 {
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final int kind;

    public TripleAction(MutableValue first, MutableValue second, MutableValue third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PairedAction.call(this.first.getValue(), null);
        PairedAction.call(this.second.getValue(), null);
        PairedAction.call(this.third.getValue(), null);
        return Unit.INSTANCE;
    }
}
