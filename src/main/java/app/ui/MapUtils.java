package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map functions as the app calls them. */
public class MapUtils {
    protected MapUtils() {
    }

    /** The initial capacity of a hash map that holds {@code size} entries without growing. */
    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int initialCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    /** The map of the pairs, in their order. */
    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The map of pairs of another pair type (an {@link AppLabel}…), in their order. */
    public static Map mapOf(PairLike... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (PairLike pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map ofPairs(PairLike[] pairs) {
        return mapOf(pairs);
    }

    public static Map ofPairs(ValuePair[] pairs) {
        return mapOf(pairs);
    }

    /** The map of a list of pairs. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            ValuePair pair = (ValuePair) item;
            map.put(pair.first, pair.second);
        }
        return MapsKt.optimizeReadOnlyMap(map);
    }

    /** A read-only copy of the map. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    public static LinkedHashMap copyMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap mutableCopy(Map map) {
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    /** A one-entry map holding the only entry of {@code map}. */
    public static Map toSingletonMap(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /** The value of a key that the map must hold. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object lookup(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object getOrThrow(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object getOrDefault(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object toJsonObject(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
