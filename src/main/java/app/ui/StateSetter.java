package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state-writing lambdas of the screens, told apart by {@link #kind}. Most write what they are
 * given into {@link #state} (a text field's text, a picker's pending choice, a theme index, the
 * dark-theme switch, a slider's reset value, the coordinates a layout reports). Kinds 3 and 4 (a tap
 * on a band) hand the edited value ({@link #second}) to the latest commit callback held in
 * {@link #state}. Kind 0 (the chat's attachment row content) has no body left in this build.
 */
public final class StateSetter implements Function1, ValueProvider4, ValueProvider3, ValueCallback {
    public final MutableValue state;
    public final MutableValue second;
    public final int kind;

    public StateSetter(MutableValue state, int kind) {
        this(state, null, kind);
    }

    public StateSetter(MutableValue state, MutableValue second, int kind) {
        this.state = state;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            throw new IllegalStateException("the attachment row content is not part of this build");
        }
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    /** Kinds 3 and 4: the tap commits the edited value through the latest callback. */
    @Override
    public Object invoke() {
        ((Function1) this.state.getValue()).invoke(this.second.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object provide(ValueBox value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }
}
