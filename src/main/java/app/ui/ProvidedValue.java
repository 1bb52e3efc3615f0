/*
 * Holds a value from a StateResolver together with a constant flag, an override flag and an
 * EqualityCheck. resolveValue returns the stored value only for entries that are not constant.
 */
package app.ui;

/**
 * A value handed out by a provider, together with how it may be used.
 */
public final class ProvidedValue implements ProviderEntry {

    public final StateResolver provider;

    public final boolean isConstant;

    public final EqualityCheck scope;

    public final boolean canOverride;

    public final Object value;

    public boolean isValid;

    public ProvidedValue(StateResolver stateResolver, Object valueOrNull, boolean isConstant,
                         EqualityCheck equalityCheck, boolean canOverride) {

        this.provider = stateResolver;
        this.isConstant = isConstant;
        this.scope = equalityCheck;
        this.canOverride = canOverride;
        this.value = valueOrNull;
        // isValid is the only mutable field and is true for every new instance.
        this.isValid = true;
    }

    public final Object resolveValue() {
        // A constant entry resolves to null, whatever value it stores.
        if (this.isConstant) {
            return null;
        }

        // A non-constant entry whose value is null is reported through Errors and then throws
        // UnexpectedBranchException. A non-null value is returned as stored.
        if (this.value == null) {
            Errors.report("Unexpected form of a provided value");
            throw new UnexpectedBranchException();
        }

        return value;
    }
}
