/*
 * A one-argument callback that reports a value and an enabled flag through two stored callbacks,
 * with kind choosing how. Kinds 0 and 1 behave identically: they take a Float, signal true to
 * onEnabled when that callback exists, and then pass the value on. Any other kind takes an
 * Integer, passes it to onEnabled and then sends false to onValue.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValuePairEmitter
implements Function1 {
    public final int kind;
    public final Function1 onEnabled;
    public final Function1 onValue;

    public ValuePairEmitter(int n, Function1 function1, Function1 function12) {
        this.kind = n;
        this.onEnabled = function1;
        this.onValue = function12;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Float f = (Float)object;
                f.floatValue();
                Function1 function1 = this.onEnabled;
                // In these kinds onEnabled is optional and is skipped when null, while the value
                // is always forwarded to onValue.
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                this.onValue.invoke(f);
                return Unit.INSTANCE;
            }
            case 1: {
                Float f = (Float)object;
                f.floatValue();
                Function1 function1 = this.onEnabled;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                this.onValue.invoke(f);
                return Unit.INSTANCE;
            }
            default: {
                Integer n = (Integer)object;
                n.intValue();
                this.onEnabled.invoke(n);
                Boolean b = Boolean.FALSE;
                this.onValue.invoke(b);
                return Unit.INSTANCE;
            }
        }
    }
}
