package app.ui;

import java.util.Arrays;
import java.util.List;

/** List builders (Kotlin's {@code listOf}). */
public final class ListFunctions {
    private ListFunctions() {
    }

    /** A fixed-size list over the elements given. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
