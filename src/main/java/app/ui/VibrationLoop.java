/*
 * Function1 with three behaviours, one per constructor, chosen by kind. Kind 0 takes a pointer
 * position and moves whichever of two stored percent bounds lies nearer, vibrates, and reports the
 * new pair to one or two callbacks. Kind 1 adds one interval to a lazy list scope, covering every
 * item of the captured list. Kind 2 applies a selection index through BandSetFactory and then sets
 * two flags to false.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

import java.util.List;

public final class VibrationLoop implements Function1 {
    public final int kind;
    public final Object argument;
    public final MutableValue amplitude;
    public final MutableValue duration;
    public final Object vibrator;
    public final Object onStart;
    public final Object onEnd;

    public VibrationLoop(MutableValue amplitude, MutableValue duration, MutableValue onStart, AnimationSpec argument, MutableValue onEnd, MutableValue vibrator) {
        this.kind = 2;
        this.amplitude = amplitude;
        this.duration = duration;
        this.onStart = onStart;
        this.argument = argument;
        this.onEnd = onEnd;
        this.vibrator = vibrator;
    }

    public VibrationLoop(FlowScope argument, MutableValue amplitude, MutableValue duration, Vibrator vibrator, MutableValue onStart, MutableValue onEnd) {
        this.kind = 0;
        this.argument = argument;
        this.amplitude = amplitude;
        this.duration = duration;
        this.vibrator = vibrator;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    public VibrationLoop(List argument, Function1 onStart, Function1 onEnd, MutableValue amplitude, AnimationSpec vibrator, MutableValue duration) {
        this.kind = 1;
        this.argument = argument;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.amplitude = amplitude;
        this.vibrator = vibrator;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object input) {
        Value amplitude = this.amplitude;
        Value duration = this.duration;
        Unit unit = Unit.INSTANCE;
        Object vibrator = this.vibrator;
        Object onEnd = this.onEnd;
        Object argument = this.argument;
        Object onStart = this.onStart;
        switch (this.kind) {
            case 0: {
                PointerPosition position = (PointerPosition)input;
                float width = (int)(((MeasuredScope)(FlowScope)argument).packedSize >> 32);
                // A zero or negative width does nothing, which also avoids dividing by zero below.
                if (!(width <= 0.0F)) {
                    int start = ((Number)amplitude.getValue()).intValue();
                    // The threshold is the pixel midpoint between the lower bound (amplitude) and
                    // the upper bound (duration). Example: width 400, bounds 20 and 60 give 80 /
                    // 200 * 400 = 160.
                    float threshold = (((Number)duration.getValue()).intValue() + start) / 200.0F * width;
                    // The pointer x becomes a rounded percent of the width, clamped to 0..100.
                    int percent = UiHelpers2.coerceInInt(UiHelpers.roundToInt(Float.intBitsToFloat((int)(position.packedValue >> 32)) / width * 100.0F), 0, 100);
                    float x = Float.intBitsToFloat((int)(position.packedValue >> 32));
                    Value startCallback = (MutableValue)onStart;
                    Value endCallback = (MutableValue)onEnd;
                    Vibrator device = (Vibrator)vibrator;
                    // Continuing the example, x = 100 gives 25 percent and moves the lower bound:
                    // clamp(25, 0, 60) = 25, reported as (25, 60).
                    if (x <= threshold) {
                        int value = UiHelpers2.coerceInInt(percent, 0, ((Number)duration.getValue()).intValue());
                        UiHelpers.vibrateBriefly(device);
                        ((TwoArgFunction)startCallback.getValue()).apply2(value, ((Number)duration.getValue()).intValue());
                        TwoArgFunction callback = (TwoArgFunction)endCallback.getValue();
                        // The second callback is optional; when its value is null, only the first
                        // callback runs.
                        if (callback != null) {
                            callback.apply2(value, ((Number)duration.getValue()).intValue());
                        }
                    } else {
                        // On the upper side, x = 300 gives 75 percent: clamp(75, 20, 100) = 75,
                        // reported as (20, 75).
                        int value = UiHelpers2.coerceInInt(percent, ((Number)amplitude.getValue()).intValue(), 100);
                        UiHelpers.vibrateBriefly(device);
                        ((TwoArgFunction)startCallback.getValue()).apply2(((Number)amplitude.getValue()).intValue(), value);
                        TwoArgFunction callback = (TwoArgFunction)endCallback.getValue();
                        if (callback != null) {
                            callback.apply2(((Number)amplitude.getValue()).intValue(), value);
                        }
                    }
                }

                return unit;
            }
            case 1: {
                ObservableHolder scope = (ObservableHolder)input;
                ValueFormatter keyFormatter = new ValueFormatter(19);
                List list = (List)argument;
                int size = list.size();
                // The key and type lambdas both read the same list, so item keys and content types
                // follow list order.
                ListItemLambda keyLambda = new ListItemLambda(keyFormatter, 23, list);
                ListTypeLambda typeLambda = new ListTypeLambda(2, list);
                MutableValue first = this.amplitude;
                AnimationSpec spec = (AnimationSpec)vibrator;
                MutableValue second = this.duration;
                Function1 startAction = (Function1)onStart;
                Function1 endAction = (Function1)onEnd;
                ListItemContent content = new ListItemContent(list, startAction, endAction, list, first, spec, second);
                ContentSlot slot = new ContentSlot(699646206, content, true);
                SpanSizing span = SpanSizing.DEFAULT;
                KeyedNode node = new KeyedNode(keyLambda, span, typeLambda, slot);
                // Registers one interval whose count is the list size at this call. Every item
                // shares the same captured states, spec and callbacks.
                scope.stateRecord.addInterval(size, node);
                return unit;
            }
            default: {
                int index = (Integer)input;
                // The selection is applied first, and only then are both flags cleared.
                BandSetFactory.applySelection(amplitude, duration, (MutableValue)onStart, (AnimationSpec)argument, index);
                MutableValue endState = (MutableValue)onEnd;
                Boolean off = Boolean.FALSE;
                endState.setValue(off);
                ((MutableValue)vibrator).setValue(off);
                return unit;
            }
        }
    }
}
