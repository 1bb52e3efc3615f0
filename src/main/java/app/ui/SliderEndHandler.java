package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The haptics card's slider let go ({@link PrefsRowContent}): the latest config goes to the latest commit handler. */
public final class SliderEndHandler extends LambdaBase implements ValueProvider4 {
    public final MutableValue onCommit;
    public final MutableValue draft;
    public final int kind;

    public SliderEndHandler(MutableValue onCommit, MutableValue draft, int kind) {
        super(0);
        this.onCommit = onCommit;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.onCommit.getValue()).invoke(this.draft.getValue());
        return Unit.INSTANCE;
    }
}
