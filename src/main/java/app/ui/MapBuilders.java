package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders (Kotlin's {@code mapOf}). */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** The map of the pairs, in their order. */
    public static Map mapOf(AppLabel[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, (int) (pairs.length / 0.75f) + 1));
        for (AppLabel pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
