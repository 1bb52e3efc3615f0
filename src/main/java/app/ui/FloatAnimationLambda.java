/*
 * Turns a pointer drag into a new value: the vertical distance from dragStartY to the pointer, as
 * a fraction of trackHeight converted to pixels, is scaled to the minValue to maxValue range,
 * added to startValue, clamped into that range and passed to onValueChange.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatAnimationLambda implements TwoArgFunction {
    public final DensityConverter density;

    public final float maxValue;

    public final float minValue;

    public final Function1 onValueChange;

    public final AnimatableFloat dragStartY;

    public final float trackHeight;

    public final AnimatableFloat startValue;

    public FloatAnimationLambda(final DensityConverter density, final float maxValue, final float minValue, final Function1 onValueChange, final AnimatableFloat dragStartY, final float trackHeight, final AnimatableFloat startValue) {
        this.density = density;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.onValueChange = onValueChange;
        this.dragStartY = dragStartY;
        this.trackHeight = trackHeight;
        this.startValue = startValue;
    }

    // Maps the vertical drag distance, relative to the track height, onto the value range.
    @Override
    public final Object apply2(Object change, Object _v) {
        PointerInputChange it = (PointerInputChange) change;
        ((Float) _v).floatValue();
        Preconditions.checkNotNullParameter(it, StringDecoders.decode(new byte[]{}, new byte[]{}));
        it.consume();
        float dragAmount = this.dragStartY.getFloatValue();
        // The pointer y is the low 32 bits of position read as float bits, and dragging upward
        // gives a positive fraction; for example start 300 px, pointer 200 px and a 200 px track
        // give 0.5, so a 0 to 10 range with startValue 3 yields 8.
        float mapped = (dragAmount - Float.intBitsToFloat((int) (it.position & 4294967295L))) / this.density.dpToPx(this.trackHeight);
        float value = this.maxValue;
        float offset = (value - this.minValue) * mapped;
        float v = this.startValue.getFloatValue();
        Float coerced = MathUtils.coerceInFloat(v + offset, this.minValue, this.maxValue);
        this.onValueChange.invoke(coerced);
        return Unit.INSTANCE;
    }
}
