package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.Unit;

/**
 * A drag moves: the dragged end follows the pointer (y), with a tick of the vibrator each time the
 * span grows or shrinks past another {@link #STEP_DP} dp.
 */
public final class DragCallback extends LambdaBase implements TwoArgFunction {
    public static final float STEP_DP = 24.0f;

    public final DensityConverter density;
    public final AnimatableFloat upPos;
    public final AnimatableFloat downPos;
    public final MutableValue onTap;
    public final Vibrator vibrator;
    public final MutableValue onDragEnd;

    public DragCallback(DensityConverter density, AnimatableFloat upPos, AnimatableFloat downPos, MutableValue onTap, Vibrator vibrator, MutableValue onDragEnd) {
        super(2);
        this.density = density;
        this.upPos = upPos;
        this.downPos = downPos;
        this.onTap = onTap;
        this.vibrator = vibrator;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object apply2(Object change, Object dragAmount) {
        ((PointerInputChange) change).consume();
        float dy = Float.intBitsToFloat((int) ((Offset) dragAmount).packedValue);
        float start = downPos.getFloatValue();
        float previous = upPos.getFloatValue();
        float next = previous + dy;
        upPos.setFloatValue(next);
        float step = density.dpToPx(STEP_DP);
        if (step > 0.0f && (int) ((previous - start) / step) != (int) ((next - start) / step) && vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            } else {
                vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        return Unit.INSTANCE;
    }
}
