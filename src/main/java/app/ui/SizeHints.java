package app.ui;

import java.util.Collection;

/** The number of elements to size a new list for. */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
