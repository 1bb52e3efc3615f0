package app.ui;

import java.util.List;

/** Float arrays as lists. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static List toList(float[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
