package a;

import app.ui.ContextElement;
import app.ui.ContextKey;
import app.ui.h1;

/**
 * Context element keyed by {@code h1._OO} that exposes a single float value.
 */
public interface MotionScale extends ContextElement {
    @Override
    default ContextKey getKey() {
        return h1._OO;
    }

    float oOO();
}
