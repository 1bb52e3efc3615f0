/*
 * Wraps a ValueAccessor as a keyed long provider: the long is the value field of the Color3 the
 * accessor returns, and the accessor itself is the key.
 */
package app.ui;

public final class ValueWrapper2 implements LongProvider, Keyed {

    public final ValueAccessor accessor;

    public ValueWrapper2(ValueAccessor valueAccessor) {
        this.accessor = valueAccessor;
    }

    @Override // app.ui.Keyed
    public final Key getKey() {
        return this.accessor;
    }

    @Override // app.ui.LongProvider
    public final long getLongValue() {
        return ((Color3) this.accessor.get()).value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires both interfaces and compares this accessor with the other object's
        // key, which matches hashCode using the accessor alone.
        if (!(other instanceof LongProvider) || !(other instanceof Keyed)) {
            return false;
        }
        Key key = ((Keyed) other).getKey();
        return this.accessor.equals(key);
    }

    @Override
    public final int hashCode() {
        return this.accessor.hashCode();
    }
}
