package app.ui;

import android.util.LongSparseArray;

/** The changes of one pointer input event, by pointer id. */
public final class SavedStateOwner {
    public final LongSparseArray changes;

    public SavedStateOwner(LongSparseArray changes) {
        this.changes = changes;
    }
}
