/*
 * Runs a float through a DragGestureHandler's function and records the sign of the result in its
 * two flags. NaN input returns 0 without calling the function or touching the flags.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SignFlagsUpdater implements FloatTransform {
    public final DragGestureHandler flags;

    public SignFlagsUpdater(DragGestureHandler flags) {
        this.flags = flags;
    }

    @Override
    public final float transform(float value) {
        if (Float.isNaN(value)) {
            return 0.0F;
        } else {
            DragGestureHandler handler = this.flags;
            value = ((Number)((Function1) handler.function).invoke(value)).floatValue();
            // Zero clears both flags; only strictly positive or negative results set one.
            handler.dragged.setValue(value > 0.0F);
            handler.hovered.setValue(value < 0.0F);
            return value;
        }
    }
}
