package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * What a settings slider does when a drag ends ({@link #kind} tells the sliders apart): hands the
 * edited value ({@link #draft}) to the latest commit callback held in {@link #callback}.
 */
public final class ClickCallback implements ValueProvider4, ValueProvider {
    public final MutableValue callback;
    public final MutableValue draft;
    public final int kind;

    public ClickCallback(MutableValue callback, MutableValue draft, int kind) {
        this.callback = callback;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function1) this.callback.getValue()).invoke(this.draft.getValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getValue() {
        return invoke();
    }
}
