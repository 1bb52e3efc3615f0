package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the DAP profile's panels let go ({@link StatsPanel}; kinds 8 to 11): the finished callback held in
 * {@link #onFinished} hears the profile held in the draft state.
 */
public final class DualStateAction implements ValueProvider4 {
    public final MutableValue onFinished;
    public final MutableValue draft;
    public final int kind;

    public DualStateAction(MutableValue onFinished, MutableValue draft, int kind) {
        this.onFinished = onFinished;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) onFinished.getValue()).invoke(draft.getValue());
        return Unit.INSTANCE;
    }
}
