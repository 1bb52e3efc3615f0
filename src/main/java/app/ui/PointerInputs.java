package app.ui;

import android.util.LongSparseArray;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/** The changes of one pointer event, by pointer id. */
public final class PointerInputs extends LongSparseArray<Object> {

    /** Pointer input on {@code modifier}: {@code handler} runs, restarted when either key changes. */
    public static ChainedElement pointerInput(ChainedElement modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, handler));
    }
}
