package app.ui;

import java.util.Map;

/** Kotlin's map reads (MapsKt) under the short name the post-EQ's response chart calls them by. */
public final class oD {
    private oD() {
    }

    /** Kotlin's {@code Map.getValue}: the value {@code key} maps to; a key the map lacks is an error. */
    public static Object o_(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
