package app.ui;

import java.util.HashMap;

/** A map from int keys to values (androidx's {@code MutableIntObjectMap}): transition specs by packed palette levels, gradient stops by index. */
public final class KeyframeMap implements IntKeyMap {
    private final HashMap<Integer, Object> entries;

    public KeyframeMap() {
        this(6);
    }

    public KeyframeMap(int initialCapacity) {
        this.entries = new HashMap<>(Math.max(initialCapacity, 1));
    }

    /** Sets the value of {@code key}, returning the one it had (or null). */
    public Object put(int key, Object value) {
        return entries.put(key, value);
    }

    public Object get(int key) {
        return entries.get(key);
    }
}
