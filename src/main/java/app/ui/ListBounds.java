package app.ui;

import java.util.List;

/** Index checks of a mutable list view (Kotlin's AbstractList companion): element index and sub-range. */
public final class ListBounds {
    private ListBounds() {
    }

    public static void checkIndex(int index, List list) {
        UiHelpers2.checkElementIndex(index, list.size());
    }

    public static void checkRange(List list, int fromIndex, int toIndex) {
        UiHelpers2.checkRangeBounds(fromIndex, toIndex, list.size());
    }
}
