package app.ui;

import java.util.Collection;

/** The size of an iterable, when it knows it. */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, or 10 for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
