package app.ui;

import kotlin.Unit;

/** Flips an expanded state. */
public final class ToggleExpanded extends LambdaBase implements ValueProvider4 {
    public final MutableValue expandedState;
    public final int kind;

    public ToggleExpanded(MutableValue expandedState, int kind) {
        super(0);
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expandedState.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.expandedState.getValue())));
        return Unit.INSTANCE;
    }
}
