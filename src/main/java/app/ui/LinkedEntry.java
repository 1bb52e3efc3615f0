package app.ui;

import java.util.Map;

/** An entry of a map that keeps its entries in a doubly linked list ({@code SafeIterableMap.Entry}). */
public final class LinkedEntry implements Map.Entry, FilterRequest {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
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
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry o = (LinkedEntry) other;
        return this.key.equals(o.key) && this.value.equals(o.value);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
