package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas told apart by {@link #kind}: 15 and 16 end a drag (finished or cancelled) by
 * clearing the pressed flag in {@link #state}; 19 to 22 are the value labels of the equalizer
 * panel's sliders, whose first-commit body stands in {@link ComposeFactory}, under that name.
 */
public final class IndexedCallback implements ValueProvider4, Function1, Callback {
    public final MutableValue state;
    public final int kind;

    public IndexedCallback(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public IndexedCallback(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return new ComposeFactory(this.kind).invoke(value);
    }

    /** Never called: the panels hold the value labels by this type only, and they are not draw callbacks. */
    @Override
    public void accept(Animator animator) {
        throw new UnsupportedOperationException("IndexedCallback kind " + this.kind + " is a value label");
    }
}
