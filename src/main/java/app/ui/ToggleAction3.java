package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleAction3 extends ToggleCallback {
    public final MutableState2 stateRef;

    public ToggleAction3(MutableState2 pg, boolean bl) {
        this.stateRef = pg;
        super(bl);
    }

    @Override
    public final void invoke() {
        ((Function0) this.stateRef.getValue()).invoke();
    }
}
