package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/** Pointer input on a modifier: {@code handler} runs for each key it is given (restarted when the key changes). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ChainedElement pointerInput(ChainedElement modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
