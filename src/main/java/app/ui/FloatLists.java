package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/** Lists of floats. */
public final class FloatLists {
    private FloatLists() {
    }

    public static int addAndNext(float value, ArrayList list, int index, int step) {
        return StringFormatter.addFloat(value, list, index, step);
    }

    public static float[] toFloatArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toFloatArray(collection);
    }
}
