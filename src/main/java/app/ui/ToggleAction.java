package app.ui;

import kotlin.Unit;

public final class ToggleAction implements ValueProvider4, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ValueProvider4 onDone;
    public final MutableValue state;
    /** Kind 5 (the dual-toggle setup step's switch): the screen's scope, its context and the settings store. */
    public final ContextProvider scope;
    public final android.content.Context context;
    public final SaveSlotStore store;

    public ToggleAction(ValueProvider4 provider, MutableValue state, int i) {
        this.kind = i;
        this.onDone = provider;
        this.state = state;
        this.scope = null;
        this.context = null;
        this.store = null;
    }

    /** Kind 5: the switch of the dual-toggle setup step; a change becomes the step's active state. */
    public ToggleAction(ContextProvider scope, android.content.Context context, SaveSlotStore store, MutableValue active, int i) {
        this.kind = i;
        this.onDone = null;
        this.state = active;
        this.scope = scope;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object invoke(Object checked) {
        this.state.setValue((Boolean) checked);
        return Unit.INSTANCE;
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
