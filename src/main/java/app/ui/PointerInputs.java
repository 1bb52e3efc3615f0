package app.ui;

import android.util.LongSparseArray;

/** The changes of one pointer event, by pointer id. */
public final class PointerInputs extends LongSparseArray<Object> {
}
