package app.ui;

import kotlin.Unit;

/** Flips the boolean held in the first state (a shown screen, a panel, a send toggle). */
public final class ToggleAction2 extends LambdaBase implements ValueProvider4 {
    public final PlaybackController controller;
    public final MutableValue first;
    public final MutableValue second;
    public final int kind;

    public ToggleAction2(PlaybackController controller, MutableValue first, MutableValue second, int kind) {
        super(0);
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.first.getValue())));
        return Unit.INSTANCE;
    }
}
