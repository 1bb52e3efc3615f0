/*
 * Map entry with a Comparable key and a replaceable value, tied to the CheckedMap that owns it.
 * Entries order by key alone, while equals and hashCode compare both key and value against any
 * Map.Entry. setValue asks the owner to allow the change before storing anything.
 */
package app.ui;

import java.util.Map;

public final class CheckedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final CheckedMap owner;

    public CheckedMapEntry(CheckedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering needs a CheckedMapEntry argument and a non-null key on this entry. Anything
        // else throws ClassCastException or NullPointerException.
        Comparable otherKey = ((CheckedMapEntry)other).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)other;
                Object otherKey = entry.getKey();
                Object ownKey = this.key;
                boolean result;
                // A null key matches only a null key. Otherwise the keys must be equal before the
                // values are compared at all.
                if (ownKey == null) {
                    if (otherKey != null) {
                        return false;
                    }
                } else if (!ownKey.equals(otherKey)) {
                    return false;
                }

                Object ownValue = this.value;
                Object otherValue = entry.getValue();
                // Values follow the same null rule as keys, so two entries with null values and
                // equal keys are equal.
                if (ownValue == null) {
                    if (otherValue == null) {
                        return true;
                    }

                    result = false;
                } else {
                    result = ownValue.equals(otherValue);
                }

                return result;
            }

            return false;
        }

        return true;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Comparable ownKey = this.key;
        int valueHash;
        int keyHash;
        if (ownKey == null) {
            keyHash = 0;
        } else {
            keyHash = ownKey.hashCode();
        }

        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        } else {
            valueHash = 0;
        }

        // Null parts count as 0. For example, a key hash of 5 and a value hash of 3 give 5 ^ 3 =
        // 6.
        int hash = keyHash ^ valueHash;
        return hash;
    }

    @Override
    public Object setValue(Object newValue) {
        // If checkMutable throws, the exception leaves before the assignment, so the old value
        // stays in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        Comparable ownKey = this.key;
        Object ownValue = this.value;
        // Gives "key=value", and StringBuilder prints a null key or value as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(ownKey);
        builder.append('=');
        builder.append(ownValue);
        return builder.toString();
    }
}
