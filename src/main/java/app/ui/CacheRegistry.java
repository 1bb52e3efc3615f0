package app.ui;

import java.util.HashMap;

/** A cache of loaded resources by key; {@link MemoryTrimCallbacks} clears it when the system asks for memory. */
public final class CacheRegistry {
    public final HashMap store = new HashMap();
}
