/*
 * Wraps a mutable value so that reads and writes go straight through to it, while getContext
 * returns the composition reference given at construction. One object thus serves both as the
 * state and as the context provider.
 */
package a;

import app.ui.ContextProvider;
import app.ui.MutableValue;
import app.ui.CompositionRef;

public final class ProduceStateScopeImpl implements MutableValue, ContextProvider {
    public final CompositionRef I;
    public final MutableValue oo;

    public ProduceStateScopeImpl(MutableValue state, CompositionRef context) {
        I = context;
        this.oo = state;
    }

    @Override
    public final Object getValue() {
        return oo.getValue();
    }

    @Override
    public final CompositionRef getContext() {
        return I;
    }

    @Override
    public final void setValue(Object value) {
        oo.setValue(value);
    }
}
