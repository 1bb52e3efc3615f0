package app.ui;

import java.util.Collection;

/** Iterables as collections. */
public final class IterableConversions {
    private IterableConversions() {
    }

    public static Collection asCollection(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Collection copyInto(Iterable iterable, Collection destination) {
        kotlin.collections.CollectionsKt.addAll(destination, iterable);
        return destination;
    }
}
