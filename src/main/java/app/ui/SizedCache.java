package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A cache of at most {@code maxSize} entries, the least recently used dropped first; missing ones come from the factory. */
public final class SizedCache {
    public final int maxSize;
    public final Function1 factory;
    private final LinkedHashMap<Object, Object> entries;

    public SizedCache(int maxSize, Function1 factory) {
        this.maxSize = maxSize;
        this.factory = factory;
        this.entries = new LinkedHashMap<Object, Object>(maxSize, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > SizedCache.this.maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        Object value = this.entries.get(key);
        if (value == null) {
            value = this.factory.invoke(key);
            this.entries.put(key, value);
        }
        return value;
    }

    public synchronized void clear() {
        this.entries.clear();
    }
}
