package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The state-writing lambdas of the screens, told apart by {@link #kind}. Most write what they are
 * given into {@link #state} (a text field's text, a picker's pending choice, a theme index, the
 * dark-theme switch, a slider's reset value, the coordinates a layout reports). Kinds 3 and 4 (a tap
 * on a band) hand the edited value ({@link #second}) to the latest commit callback held in
 * {@link #state}. Kind 0 is the content of the chat input bar's row of attachments: one item per attachment in
 * {@link #state}, each its chip with the removal ({@link ItemLambda} 0).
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
            List attachments = (List) this.state.getValue();
            ((ScopedContainer) value).addEntry(attachments.size(), null, new ListGetter(0, attachments),
                    new ContentSlot(-1311370370, new ItemLambda(attachments, this.state, 0), true));
            return Unit.INSTANCE;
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
