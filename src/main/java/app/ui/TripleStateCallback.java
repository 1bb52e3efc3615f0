package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The DAP curve editor's commit (kind 14, {@link StatsPanel}; the editor hands it the points it ended on): the finished
 * callback held in {@link #onFinished} hears the profile held in the draft state, which its changes already hold.
 */
public final class TripleStateCallback implements Function1, Callback {
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public TripleStateCallback(MutableValue draft, MutableValue onChange, MutableValue onFinished, int kind) {
        this.draft = draft;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object points) {
        ((Function1) this.onFinished.getValue()).invoke(this.draft.getValue());
        return Unit.INSTANCE;
    }

    /** Never called: the panel holds this commit by this type only, and it is not a draw callback. */
    @Override
    public final void accept(Animator animator) {
        throw new UnsupportedOperationException("TripleStateCallback kind " + this.kind + " is a commit");
    }
}
