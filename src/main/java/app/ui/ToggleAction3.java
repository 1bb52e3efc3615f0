/*
 * A toggle action whose invoke reads the Function0 currently held in stateRef and calls it, so the
 * latest stored lambda runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToggleAction3 extends ToggleActionBase {
    public final MutableValue stateRef;

    public ToggleAction3(MutableValue pg, boolean bl) {
        super(bl);
        this.stateRef = pg;
    }

    @Override
    public final void invoke() {
        ((Function0) this.stateRef.getValue()).invoke();
    }
}
