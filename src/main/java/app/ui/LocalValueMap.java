package app.ui;

import java.util.HashMap;

/**
 * The composition locals in force at a point of the composition: each local with the holder of
 * its value. Immutable; a provider group makes a new map from its parent's.
 */
public final class LocalValueMap implements Renderable {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    final HashMap<StateResolver, DataResolver> holders;

    LocalValueMap(HashMap<StateResolver, DataResolver> holders) {
        this.holders = holders;
    }

    public final DataResolver get(StateResolver local) {
        return holders.get(local);
    }

    public final boolean contains(StateResolver local) {
        return holders.containsKey(local);
    }

    /** The value of {@code local} in {@code map}, or its default when the map doesn't provide it. */
    public static Object read(Renderable map, StateResolver local) {
        DataResolver holder = map instanceof LocalValueMap ? ((LocalValueMap) map).holders.get(local) : null;
        if (holder == null) {
            holder = local.defaultHolder();
        }
        return holder.resolve(map);
    }

    /** The holders of {@code values}, each made from the holder that {@code previous} kept for its local. */
    public static LocalValueMap provided(ProvidedValue[] values, LocalValueMap previous) {
        HashMap<StateResolver, DataResolver> holders = new HashMap<>();
        for (ProvidedValue value : values) {
            StateResolver local = value.provider;
            holders.put(local, local.resolve(value, previous.holders.get(local)));
        }
        return new LocalValueMap(holders);
    }

    /** {@code parent} with the holders of {@code provided} on top of it. */
    public static LocalValueMap merge(Renderable parent, LocalValueMap provided) {
        if (!(parent instanceof LocalValueMap) || ((LocalValueMap) parent).holders.isEmpty()) {
            return provided;
        }
        HashMap<StateResolver, DataResolver> holders = new HashMap<>(((LocalValueMap) parent).holders);
        holders.putAll(provided.holders);
        return new LocalValueMap(holders);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LocalValueMap && holders.equals(((LocalValueMap) other).holders);
    }

    @Override
    public final int hashCode() {
        return holders.hashCode();
    }
}
