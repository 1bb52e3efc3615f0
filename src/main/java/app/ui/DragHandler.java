package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.Unit;

/**
 * Drags a stepped value: the value at the start of the drag moves by the distance dragged (as a
 * share of the width, times the drag scale, of the range), snapped to the step; each new value
 * ticks the vibrator and goes to the callback.
 */
public final class DragHandler extends LambdaBase implements TwoArgFunction {
    public final ValueRef last;
    public final FlowScope scope;
    public final float lower;
    public final ValueRef start;
    public final float upper;
    public final float step;
    public final float scale;
    public final MutableValue value;
    public final Vibrator vibrator;
    public final MutableValue callback;

    public DragHandler(ValueRef last, FlowScope scope, float lower, ValueRef start, float upper, float step, float scale, MutableValue value, Vibrator vibrator, MutableValue callback) {
        super(2);
        this.last = last;
        this.scope = scope;
        this.lower = lower;
        this.start = start;
        this.upper = upper;
        this.step = step;
        this.scale = scale;
        this.value = value;
        this.vibrator = vibrator;
        this.callback = callback;
    }

    @Override
    public final Object apply2(Object change, Object dragAmount) {
        ((PointerInputChange) change).consume();
        int width = scope.getWidth();
        if (width <= 0) {
            return Unit.INSTANCE;
        }
        float dx = Float.intBitsToFloat((int) (((Offset) dragAmount).packedValue >> 32));
        float moved = (last.value instanceof Number ? ((Number) last.value).floatValue() : 0.0f) + dx;
        last.value = moved;
        float from = start.value instanceof Number ? ((Number) start.value).floatValue() : lower;
        float raw = from + moved / width * (upper - lower) * scale;
        float snapped = step > 0.0f ? lower + Math.round((raw - lower) / step) * step : raw;
        snapped = Math.max(lower, Math.min(upper, snapped));
        Object old = value.getValue();
        if (!(old instanceof Number) || ((Number) old).floatValue() != snapped) {
            value.setValue(snapped);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
                } else {
                    vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            }
            PairedAction.call(callback.getValue(), snapped);
        }
        return Unit.INSTANCE;
    }
}
