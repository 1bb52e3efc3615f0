package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the reverb's detail panel ({@link RepairReportView}) was let go: the latest commit
 * callback ({@link #onCommit}'s value) takes the latest config ({@link #config}'s value, which the
 * slider's {@link ReverbSliderChange} edits). {@link #kind} names the slider (24..29).
 */
public final class ReverbSliderCommit implements ValueProvider4 {
    public final StateValue2 onCommit;
    public final StateValue2 config;
    public final int kind;

    public ReverbSliderCommit(StateValue2 onCommit, StateValue2 config, int kind) {
        this.onCommit = onCommit;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.onCommit.getValue()).invoke(this.config.getValue());
        return Unit.INSTANCE;
    }
}
