package app.ui;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

/** The empty read-only map (kotlin's {@code EmptyMap}). */
public final class EmptyMaps extends AbstractMap implements Serializable {
    public static final EmptyMaps INSTANCE = new EmptyMaps();
    public static final EmptyMaps EMPTY = INSTANCE;

    private EmptyMaps() {
    }

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
