/*
 * Zero-argument provider whose kind, fixed at construction, selects how the held state's current
 * value is read or wrapped on each invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ValueProvider2 extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final MutableValue state;

    public ValueProvider2(final MutableValue state, final int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 are handled explicitly; any other kind, for example 5, returns the value
        // cast to StateResult.
        switch (this.kind) {
            case 0: {
                final StateValue2 list = this.state;
                // Only this kind checks for a null state, returning null instead of reading it.
                return (list != null) ? (List) list.getValue() : null;
            }
            case 1: {
                final Boolean b = (Boolean) this.state.getValue();
                // A null value throws NullPointerException here instead of being returned.
                b.booleanValue();
                return b;
            }
            case 2: {
                return new ObservableHolder((Function1) this.state.getValue());
            }
            case 3: {
                // The state holds another provider, which is invoked, and its result is returned.
                return (ItemCounter) ((ValueProvider4) this.state.getValue()).invoke();
            }
            case 4: {
                return new ScopedContainer((Function1) this.state.getValue());
            }
            default: {
                return (StateResult) this.state.getValue();
            }
        }
    }
}
