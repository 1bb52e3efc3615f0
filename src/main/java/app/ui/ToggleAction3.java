package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleAction3 extends ToggleActionBase {
    public final MutableState2 stateRef;

    public ToggleAction3(MutableState2 pg, boolean bl) {
        super(bl);
        this.stateRef = pg;
    }

    @Override
    public final void invoke() {
        ((Function0) this.stateRef.getValue()).invoke();
    }
}
