/*
 * Has two modes, stored in kind. A function-built wrapper resolves state through a
 * ComputedResolver over that function. A provider-built wrapper keeps the base resolver and
 * supplies DefaultValues.MODE_B as the equality check of each request.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueWrapper extends StateResolver {
    // 0: value computed by a function, 1: fixed default
    public final int kind;
    public final Object payload;

    public ValueWrapper(ValueProvider4 valueProvider4) {
        super(valueProvider4);
        this.kind = 1;
        DefaultValues defaultValues = DefaultValues.MODE_B;
        this.payload = defaultValues;
    }

    public ValueWrapper(Function1 function1) {
        super(DefaultLocal.localUnexpectedDefault);
        this.kind = 0;
        this.payload = new ComputedResolver(function1);
    }

    @Override // app.ui.StateResolver
    public DataResolver getState() {
        // Only kind 0 overrides the state; kind 1 uses the resolver given to the base constructor.
        switch (this.kind) {
            case 0:
                return (ComputedResolver) this.payload;
            default:
                return super.getState();
        }
    }

    @Override // app.ui.StateResolver
    public final ProvidedValue createRequest(Object obj) {
        switch (this.kind) {
            case 0:
                // The third argument marks a null value; kind 0 passes no equality check.
                return new ProvidedValue(this, obj, obj == null, null, true);
            default:
                // The payload is cast on each call, so MODE_B has to be an EqualityCheck for kind
                // 1 requests to work.
                return new ProvidedValue(this, obj, obj == null, (EqualityCheck) this.payload, true);
        }
    }
}
