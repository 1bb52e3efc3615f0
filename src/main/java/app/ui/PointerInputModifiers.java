package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.Unit;

/** Compose's {@code Modifier.pointerInput} overloads, by the keys the handler restarts on. */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    /** {@code handler} runs on {@code modifier}'s node, restarted when either key changes. */
    public static ChainedElement pointerInput(ChainedElement modifier, Float key1, Boolean key2, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, handler));
    }

    /** {@code handler} runs on {@code modifier}'s node, restarted when any of {@code keys} changes. */
    public static ChainedElement pointerInputWithArray(ChainedElement modifier, Object[] keys, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(null, null, keys, handler, 3));
    }

    /** {@code handler} runs on {@code modifier}'s node, restarted when {@code key} changes. */
    public static ChainedElement pointerInputWithKey(ChainedElement modifier, Unit key, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
