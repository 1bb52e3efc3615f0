package a;

import app.ui.ContextElement;
import app.ui.ContextKey;
import app.ui.UiConstants;

/**
 * Context element keyed by {@code UiConstants._OO} that exposes a single float value.
 */
public interface MotionScale extends ContextElement {
    @Override
    default ContextKey getKey() {
        return UiConstants._OO;
    }

    float oOO();
}
