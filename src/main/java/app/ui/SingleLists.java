package app.ui;

import java.util.Collections;
import java.util.List;

/** One-element lists (Kotlin's {@code listOf(element)}). */
public final class SingleLists {
    private SingleLists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
