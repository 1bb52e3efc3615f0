package app.ui;

import kotlin.jvm.functions.Function1;

/** A function bound to a receiver; kind 7 maps a group index to that group of a {@link MatchView}. */
public final class BoundFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public BoundFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 7) {
            return ((MatchView) this.receiver).groupAt(((Integer) arg).intValue());
        }
        throw new IllegalStateException("Unknown function kind " + this.kind);
    }
}
