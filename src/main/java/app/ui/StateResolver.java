package app.ui;

public abstract class StateResolver {
    public final DerivedValue defaultValue;

    public StateResolver(ValueProvider4 provider) {
        this.defaultValue = new DerivedValue(provider);
    }

    public final DataResolver resolve(ProvidedState provided, DataResolver previous) {
        DataResolver result = null;
        if (previous instanceof MutableHolder) {
            if (provided.canOverride) {
                MutableHolder holder = (MutableHolder) previous;
                result = holder;
                holder.state.setValue(provided.effectiveValue());
            }
        } else if (previous instanceof StaticValueHolder) {
            if ((provided.isConstant || provided.rawValue != null) && !provided.canOverride) {
                Object value = provided.effectiveValue();
                StaticValueHolder holder = (StaticValueHolder) previous;
                if (Checks.areEqual(value, holder.value)) {
                    result = holder;
                }
            }
        } else if (previous instanceof ComputedHolder) {
            provided.getClass();
            LambdaBase compute = ((ComputedHolder) previous).compute;
        }
        if (result == null) {
            if (provided.canOverride) {
                MutationPolicy policy = provided.mutationPolicy;
                MutationPolicy effectivePolicy = policy == null ? DefaultValues.POLICY : policy;
                Object rawValue = provided.rawValue;
                StateCell cell = new StateCell(rawValue, effectivePolicy);
                return new MutableHolder(cell);
            }
            Object value = provided.effectiveValue();
            return new StaticValueHolder(value);
        }
        return result;
    }

    public DataResolver defaultHolder() {
        return this.defaultValue;
    }

    public final ProvidedState provide(Object obj) {
        return buildProvided(obj);
    }

    public abstract ProvidedState buildProvided(Object obj);
}
