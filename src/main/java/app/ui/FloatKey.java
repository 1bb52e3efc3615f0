/*
 * Key that pairs a Float value with an easing type; equality and hashing use both parts.
 */
package app.ui;

public final class FloatKey {
    public final Float value;
    public FloatEasing type;

    public FloatKey(Float value, FloatEasing type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatKey)) {
            return false;
        }
        FloatKey other = (FloatKey) obj;
        // Calls equals on the other key's value, so that value must be non-null; the type is
        // compared through Preconditions.areEqual.
        return other.value.equals(this.value) && Preconditions.areEqual(other.type, this.type);
    }

    @Override
    public final int hashCode() {
        // type must be non-null here. Since type is mutable, changing it after the key is stored
        // in a hash map changes its hash.
        return this.type.hashCode() + HashUtils.hashInt(0, this.value.hashCode() * 31, 31);
    }
}
