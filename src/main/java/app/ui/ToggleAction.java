package app.ui;

import kotlin.Unit;

public final class ToggleAction implements ValueProvider4 {
    public final int kind;
    public final ValueProvider4 onDone;
    public final MutableValue state;

    public ToggleAction(ValueProvider4 provider, MutableValue state, int i) {
        this.kind = i;
        this.onDone = provider;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableValue state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                ValueProvider4 callback = this.onDone;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // runs the callback only while nothing is set
                if (((ActiveValue) this.state.getValue()) == null) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
