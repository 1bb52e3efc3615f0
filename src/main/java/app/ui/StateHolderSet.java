package app.ui;

import app.ui.HL;
import app.ui.lq;

/**
 * Holds a current and an old state created from the same initial value, plus a flag that starts as false.
 */
public final class StateHolderSet {
    public final HL old;

    public final HL current;

    public final HL flag = lq._oo(Boolean.FALSE);

    public StateHolderSet(Object initial) {
        this.current = lq._oo(initial);
        this.old = lq._oo(initial);
    }
}
