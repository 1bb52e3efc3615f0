package app.ui;

import kotlin.Unit;

/** Selects a step of the animated list. */
public final class ItemClick extends LambdaBase implements ValueProvider4 {
    public final Object step;
    public final int kind;
    public final Object frameState;

    public ItemClick(Object step, int kind, Object frameState) {
        super(0);
        this.step = step;
        this.kind = kind;
        this.frameState = frameState;
    }

    @Override
    public final Object invoke() {
        if (this.frameState instanceof MutableValue) {
            ((MutableValue) this.frameState).setValue(this.step);
        }
        return Unit.INSTANCE;
    }
}
