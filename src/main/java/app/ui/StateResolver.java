/*
 * Base for a composition-local value. provide and provides both turn a value into a ProvidedValue
 * through createRequest. resolve turns that request into a holder, reusing the previous holder
 * when it can: a MutableHolder is updated in place when the request can override, and a
 * StaticValueHolder is reused when its value is equal and the request cannot override. Otherwise a
 * new holder is built. The default value comes from a DerivedValue over the constructor's
 * provider.
 */
package app.ui;

public abstract class StateResolver implements StaticCompositionLocal, ToastCounterLocal {
    public final DerivedValue defaultValue;

    public StateResolver(ValueProvider4 provider) {
        this.defaultValue = new DerivedValue(provider);
    }

    public final DataResolver resolve(ProvidedValue provided, DataResolver previous) {
        DataResolver result = null;
        if (previous instanceof MutableHolder) {
            // The existing state cell is updated in place, so holders that read it see the new
            // value.
            if (provided.canOverride) {
                MutableHolder holder = (MutableHolder) previous;
                result = holder;
                holder.state.setValue(provided.resolveValue());
            }
        } else if (previous instanceof StaticValueHolder) {
            // A static holder is reused only for a constant or non-null value that equals the held
            // one; otherwise a new holder is built.
            if ((provided.isConstant || provided.value != null) && !provided.canOverride) {
                Object value = provided.resolveValue();
                StaticValueHolder holder = (StaticValueHolder) previous;
                if (Checks.areEqual(value, holder.value)) {
                    result = holder;
                }
            }
        } else if (previous instanceof ComputedHolder) {
            // A previous ComputedHolder is never reused; result stays null and a new holder is
            // built below.
            provided.getClass();
            LambdaBase compute = ((ComputedHolder) previous).compute;
        }
        if (result == null) {
            if (provided.canOverride) {
                EqualityCheck policy = provided.scope;
                // Without an equality policy on the request, DefaultValues.POLICY is used.
                EqualityCheck effectivePolicy = policy == null ? DefaultValues.POLICY : policy;
                Object rawValue = provided.value;
                // The mutable cell starts from the raw provided value, not from resolveValue.
                BooleanState cell = new BooleanState(rawValue, effectivePolicy);
                return new MutableHolder(cell);
            }
            // A request that cannot override gets a fixed holder with the resolved value.
            Object value = provided.resolveValue();
            return new StaticValueHolder(value);
        }
        return result;
    }

    public DataResolver defaultHolder() {
        return getState();
    }

    /** The holder of the default value, used where no provider gives one. */
    public DataResolver getState() {
        return this.defaultValue;
    }

    public final ProvidedValue provide(Object obj) {
        return createRequest(obj);
    }

    public final ProvidedValue provides(Object obj) {
        return createRequest(obj);
    }

    public abstract ProvidedValue createRequest(Object obj);
}
