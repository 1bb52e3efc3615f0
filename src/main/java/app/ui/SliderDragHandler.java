/*
 * Handles one drag step of a two-thumb percentage slider. It consumes the pointer change, turns
 * the pointer's horizontal distance from a stored anchor into a percentage of the slider width,
 * and adds that to the start value held in minValue. The dragging flag picks which thumb moves,
 * and each thumb is clamped so it cannot pass the other. A brief vibration marks each change of
 * the tracked value, and the listener gets the new lower and upper pair whenever the moved thumb
 * differs from its stored state.
 */
package app.ui;

import kotlin.Unit;
import android.os.Vibrator;

public final class SliderDragHandler implements TwoArgFunction {

    public final FlowScope config;
    public final OffsetHolder offset;
    public final BooleanFlag dragging;
    public final IntHolder2 minValue;
    public final IntHolder2 value;
    public final MutableValue maxState;
    public final Vibrator vibrator;
    public final MutableValue minState;
    public final MutableValue listenerState;

    public SliderDragHandler(
            FlowScope config,
            OffsetHolder offset,
            BooleanFlag dragging,
            IntHolder2 minValue,
            IntHolder2 value,
            MutableValue maxState,
            Vibrator vibrator,
            MutableValue minState,
            MutableValue listenerState) {
        this.config = config;
        this.offset = offset;
        this.dragging = dragging;
        this.minValue = minValue;
        this.value = value;
        this.maxState = maxState;
        this.vibrator = vibrator;
        this.minState = minState;
        this.listenerState = listenerState;
    }

    @Override
    public final Object apply2(Object input, Object dragAmount) {
        PointerInputChange change = (PointerInputChange) input;
        Preconditions.checkNotNull(change, StringDecoders.decode(new byte[]{}, new byte[]{}));
        change.consume();

        FlowScope config = this.config;
        // The width is the high 32 bits of packedSize; returning on a zero or negative width
        // avoids dividing by it below.
        float sliderWidth = (float) (int) (config.packedSize >> 32);
        if (sliderWidth <= 0.0F) {
            return Unit.INSTANCE;
        }
        int pointerX = (int) (change.position >> 32);
        float anchorX = this.offset.value;
        // The pointer's x is float bits in the high half of position; e.g. width 400, pointer x
        // 250 and anchor 150 give (100 / 400) * 100 = 25 percentage points.
        int valueDelta = UiHelpers.roundToInt(((Float.intBitsToFloat(pointerX) - anchorX) / sliderWidth) * 100.0F);

        boolean isDraggingStart = this.dragging.value;
        IntHolder2 minValue = this.minValue;
        IntHolder2 value = this.value;
        MutableValue maxState = this.maxState;
        MutableValue minState = this.minState;
        MutableValue listenerState = this.listenerState;
        Vibrator vibrator = this.vibrator;

        // With the flag set the lower thumb moves, kept between 0 and the current upper value;
        // e.g. start 30 plus delta 25 with upper 50 gives 55, clamped to 50.
        if (isDraggingStart) {
            int rawValue = minValue.value + valueDelta;
            int max = ((Number) maxState.getValue()).intValue();
            int newValue = MathUtils.coerceInInt(rawValue, 0, max);
            if (newValue != value.value) {
                value.value = newValue;
                UiHelpers.vibrateBriefly(vibrator);
            }
            // The listener is called only when the result differs from the stored lower value, so
            // holding still produces no repeated callbacks.
            if (newValue != ((Number) minState.getValue()).intValue()) {
                TwoArgFunction listener = (TwoArgFunction) listenerState.getValue();
                listener.apply2(newValue, ((Number) maxState.getValue()).intValue());
            }
        } else {
            // Otherwise the upper thumb moves, kept between the current lower value and 100.
            int rawValue = minValue.value + valueDelta;
            int min = ((Number) minState.getValue()).intValue();
            int max = 100;
            int newValue = MathUtils.coerceInInt(rawValue, min, max);
            if (newValue != value.value) {
                value.value = newValue;
                UiHelpers.vibrateBriefly(vibrator);
            }
            if (newValue != ((Number) maxState.getValue()).intValue()) {
                TwoArgFunction listener = (TwoArgFunction) listenerState.getValue();
                listener.apply2(((Number) minState.getValue()).intValue(), newValue);
            }
        }
        return Unit.INSTANCE;
    }
}
