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
        this.locked = false;
        this.onChange = null;
        this.onCommit = null;
    }

    /** Kind 5: the switch of the dual-toggle setup step; a change becomes the step's active state. */
    public ToggleAction(ContextProvider scope, android.content.Context context, SaveSlotStore store, MutableValue active, int i) {
        this.kind = i;
        this.onDone = null;
        this.state = active;
        this.scope = scope;
        this.context = context;
        this.store = store;
        this.locked = false;
        this.onChange = null;
        this.onCommit = null;
    }

    /** Kind 2: the DAP card's main switch (ItemRowContent): its row's lock, the edited settings and their latest change and commit handlers. */
    public final boolean locked;
    public final MutableValue onChange;
    public final MutableValue onCommit;

    public ToggleAction(boolean locked, MutableValue draft, MutableValue onChange, MutableValue onCommit, int i) {
        this.kind = i;
        this.onDone = null;
        this.state = draft;
        this.scope = null;
        this.context = null;
        this.store = null;
        this.locked = locked;
        this.onChange = onChange;
        this.onCommit = onCommit;
    }

    @Override
    public final Object invoke(Object checked) {
        if (this.kind == 2) {
            // the DAP's muted flag as the switch now stands, unless the row is locked
            if (!this.locked) {
                ProfileConfig edited = ProfileConfig.copy((ProfileConfig) this.state.getValue(), false, false, (Boolean) checked, 0, 0, null, 0, 0, 0, 0,
                        false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~4, 3);
                ((kotlin.jvm.functions.Function1) this.onChange.getValue()).invoke(edited);
                ((kotlin.jvm.functions.Function1) this.onCommit.getValue()).invoke(edited);
            }
            return Unit.INSTANCE;
        }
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
