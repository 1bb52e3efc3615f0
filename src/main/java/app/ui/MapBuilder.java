package app.ui;

/**
 * Kotlin's MapBuilder under the name its entries ({@link MapEntry}) give it: the map store itself
 * ({@link MutableMapStore}), whose slots an entry reads and writes by index.
 */
public class MapBuilder extends MutableMapStore {
}
