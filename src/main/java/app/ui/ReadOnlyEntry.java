/*
 * Map entry whose setValue always throws, with kind choosing how equality works. Kind 0 follows
 * the Map.Entry contract by comparing key and value, while any other kind falls back to Object
 * identity for equals, hashCode and toString. getKey and getValue return the stored objects for
 * every kind.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    /**
     * The argument order is key first, then kind, then value.
     */
    public ReadOnlyEntry(Object obj, int i, Object obj2) {
        this.kind = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // Any Map.Entry implementation can match, not just this class, while a non-entry
                // or null gives false.
                return entry != null && Preconditions.areEqual(entry.getKey(), this.key) && Preconditions.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                int i = 0;
                Object obj = this.key;
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                if (value != null) {
                    i = value.hashCode();
                }
                // The hash is the key hash XOR the value hash, with null counted as 0, so an entry
                // whose key and value hash alike, such as key "a" with value "a", hashes to 0.
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(this.key);
                sb.append('=');
                // The result has the form key=value, for example a=1, and null parts print as
                // null.
                sb.append(getValue());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
