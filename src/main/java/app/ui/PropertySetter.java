package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

/**
 * Preferences as the settings store reads and edits them (DataStore's {@code MutablePreferences}): a
 * map from {@link NamedKey} to value. Once handed back to the store it is frozen, and a further edit
 * fails.
 */
public final class PropertySetter {
    public final Map preferencesMap;
    public final AtomicBoolean frozen;
    /** The same flag under the name the writers read. */
    public final AtomicBoolean committed;

    public PropertySetter(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
        this.committed = this.frozen;
    }

    public PropertySetter(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    private void checkNotFrozen() {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final boolean contains(NamedKey key) {
        return this.preferencesMap.containsKey(key);
    }

    /** The value under {@code key} (typed by the key for Kotlin callers); see {@link #getValue}. */
    @SuppressWarnings("unchecked")
    public final <T> T get(NamedKey<T> key) {
        return (T) getValue(key);
    }

    public final Object getValue(NamedKey key) {
        Object value = this.preferencesMap.get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            return Arrays.copyOf(bytes, bytes.length);
        }
        return value;
    }

    public final Map getMap() {
        return this.preferencesMap;
    }

    /** A read-only copy of the values. */
    public final Map asMap() {
        LinkedHashMap copy = new LinkedHashMap();
        for (Object item : this.preferencesMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                value = Arrays.copyOf(bytes, bytes.length);
            }
            copy.put(entry.getKey(), value);
        }
        return Collections.unmodifiableMap(copy);
    }

    /** Sets a value; null removes the key. */
    public final void set(NamedKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            this.preferencesMap.remove(key);
        } else if (value instanceof Set) {
            this.preferencesMap.put(key, Collections.unmodifiableSet(CollectionsKt.toSet((Set) value)));
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            this.preferencesMap.put(key, Arrays.copyOf(bytes, bytes.length));
        } else {
            this.preferencesMap.put(key, value);
        }
    }

    public final void put(NamedKey key, Object value) {
        set(key, value);
    }

    public final Object remove(NamedKey key) {
        checkNotFrozen();
        return this.preferencesMap.remove(key);
    }

    public final void freeze() {
        this.frozen.set(true);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PropertySetter && this.preferencesMap.equals(((PropertySetter) other).preferencesMap);
    }

    @Override
    public final int hashCode() {
        return this.preferencesMap.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", -1, "...",
                entry -> "  " + ((Map.Entry) entry).getKey() + " = " + ((Map.Entry) entry).getValue());
    }
}
