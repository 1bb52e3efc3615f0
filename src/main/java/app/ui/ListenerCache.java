package app.ui;

import java.util.HashMap;

/** The listeners kept by key: each key holds the list of its listeners. */
public final class ListenerCache {
    private final HashMap<String, Object> entries = new HashMap<>();

    public synchronized Object get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, Object listeners) {
        entries.put(key, listeners);
    }
}
