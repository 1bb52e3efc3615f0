package app.ui;

import java.util.Map;

/**
 * Where saveable state is kept across recreations (Compose's {@code SaveableStateRegistry}): what
 * may be saved, the value restored under a key, the providers asked for values at save time, and
 * the save itself. Its implementations name the steps differently; each implements one name of
 * each step and the other names reach it.
 */
public interface SaveableRegistry {
    default boolean canBeSaved(Object value) {
        return canSave(value);
    }

    default boolean canSave(Object value) {
        return contains(value);
    }

    default boolean contains(Object value) {
        return canBeSaved(value);
    }

    default Map performSave() {
        return toMap();
    }

    default Map toMap() {
        return asMap();
    }

    default Map asMap() {
        return performSave();
    }

    default Object consumeRestored(String key) {
        return getValue(key);
    }

    default Object getValue(String key) {
        return consumeRestored(key);
    }

    default RegistryEntry registerProvider(String key, ValueProvider4 provider) {
        return (RegistryEntry) getEntry(key, provider);
    }

    default Marker4 getEntry(String key, ValueProvider4 provider) {
        return registerProvider(key, provider);
    }
}
