/*
 * Holder whose resolve returns its fixed value whatever renderable it is given. Equality and hash
 * go by that value, and a null value hashes to 0.
 */
package app.ui;

public final class StaticValueHolder implements DataResolver {
    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof StaticValueHolder) ? false : Checks.areEqual(this.value, ((StaticValueHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final Object resolve(Renderable renderable) {
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("StaticValueHolder(value=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
