package app.ui;

import java.util.Arrays;
import java.util.List;

/** An array as a list (kotlin's {@code ArraysKt.asList}) under the short name the chart code calls. */
public final class x7 {
    private x7() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static List _l_(Object[] array) {
        return Arrays.asList(array);
    }
}
