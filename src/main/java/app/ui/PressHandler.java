package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a stepped slider: the tapped position across the width picks the value (snapped to the
 * step, kept in range); a change ticks the vibrator and goes to the callback held in its state.
 */
public final class PressHandler implements Function1 {
    public final FlowScope scope;
    public final float lower;
    public final float upper;
    public final float step;
    public final float scale;
    public final MutableValue value;
    public final Vibrator vibrator;
    public final MutableValue active;
    public final MutableValue callback;

    public PressHandler(FlowScope scope, float lower, float upper, float step, float scale, MutableValue value, Vibrator vibrator, MutableValue active, MutableValue callback) {
        this.scope = scope;
        this.lower = lower;
        this.upper = upper;
        this.step = step;
        this.scale = scale;
        this.value = value;
        this.vibrator = vibrator;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object offset) {
        int width = this.scope.getWidth();
        if (width <= 0) {
            return Unit.INSTANCE;
        }
        float x = Float.intBitsToFloat((int) (((Offset) offset).packedValue >> 32));
        float raw = this.lower + Math.max(0.0f, Math.min(1.0f, x / width)) * (this.upper - this.lower);
        float snapped = this.step > 0.0f ? this.lower + Math.round((raw - this.lower) / this.step) * this.step : raw;
        snapped = Math.max(this.lower, Math.min(this.upper, snapped));
        Object old = this.value.getValue();
        if (!(old instanceof Number) || ((Number) old).floatValue() != snapped) {
            this.value.setValue(snapped);
            if (this.vibrator != null && this.vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 29) {
                    this.vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
                } else {
                    this.vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            }
            PairedAction.call(this.callback.getValue(), snapped);
        }
        return Unit.INSTANCE;
    }
}
