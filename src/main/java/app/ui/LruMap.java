package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most {@link #maxSize} entries, dropping the least recently used (a font cache's store). */
public final class LruMap extends LinkedHashMap {
    public final int maxSize;

    public LruMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxSize;
    }
}
