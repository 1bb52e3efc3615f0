package app.ui;


import app.ui.StateHelpers;

/**
 * Holds a current and an old state created from the same initial value, plus a flag that starts as false.
 */
public final class StateHolderSet {
    public final MutableValue old;

    public final MutableValue current;

    public final MutableValue flag = StateHelpers._oo(Boolean.FALSE);
    /** The flag, as the boolean state the toolbar reads. */
    public final BooleanState previous = (BooleanState) flag;

    public StateHolderSet(Object initial) {
        this.current = StateHelpers._oo(initial);
        this.old = StateHelpers._oo(initial);
    }
}
