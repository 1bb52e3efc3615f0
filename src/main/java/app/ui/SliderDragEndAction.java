package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * What a settings slider does when a drag ends: hands the edited value ({@link #draft}) to the
 * latest commit callback ({@link #callback}'s value). {@link #kind} tells the sliders apart.
 */
public class SliderDragEndAction implements ValueProvider4 {
    public final MutableValue callback;
    public final MutableValue draft;
    public final int kind;

    public SliderDragEndAction(MutableValue callback, MutableValue draft, int kind) {
        this.callback = callback;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function1) this.callback.getValue()).invoke(this.draft.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
