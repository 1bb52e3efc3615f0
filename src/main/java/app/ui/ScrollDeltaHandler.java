/*
 * Drag callback that turns a pointer delta into a bounded change of an animated value, stores the
 * result and reports it through onChange. Both kinds use -(delta / limit in px) * span * 1.2. Kind
 * 0 uses span 24 and bounds of -12 to 12; any other kind uses span 30 and bounds of -15 to 15.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollDeltaHandler implements TwoArgFunction {
    public final int kind;
    public final DensityConverter scaler;
    public final Function1 onChange;
    public final float limit;
    public final AnimatableFloat state;

    public ScrollDeltaHandler(DensityConverter density, Function1 function1, float f, AnimatableFloat animatableFloat, int i) {
        this.kind = i;
        this.scaler = density;
        this.onChange = function1;
        this.limit = f;
        this.state = animatableFloat;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        PointerInputChange changeEvent = (PointerInputChange) obj;
        float delta = ((Float) obj2).floatValue();
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onChange;
        AnimatableFloat animatableFloat = this.state;
        float f = this.limit;
        DensityConverter density = this.scaler;
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(changeEvent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Dividing by the limit in pixels makes a drag of exactly that length move the
                // value by 24 * 1.2 = 28.8. The minus sign means a negative delta raises the
                // value. For example, a limit of 200 px and a delta of -50 px adds 7.2.
                float dpToPx = -(delta / density.dpToPx(f)) * 24.0f * 1.2f;
                // The bounded value, not the raw sum, is both stored and passed to onChange, so
                // listeners see the same value that was stored.
                float coerceInFloat = UiHelpers4.coerceInFloat(animatableFloat.getFloatValue() + dpToPx, -12.0f, 12.0f);
                animatableFloat.setFloatValue(coerceInFloat);
                function1.invoke(Float.valueOf(coerceInFloat));
                return unit;
            default:
                Preconditions.checkNotNullParameter(changeEvent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Same formula with span 30: a full-limit drag moves the value by 36, and the same
                // -50 px over 200 px adds 9.0.
                float dpToPx2 = -(delta / density.dpToPx(f)) * 30.0f * 1.2f;
                AnimatableFloat animatableFloat2 = animatableFloat;
                float coerceInFloat2 = UiHelpers4.coerceInFloat(animatableFloat2.getFloatValue() + dpToPx2, -15.0f, 15.0f);
                animatableFloat2.setFloatValue(coerceInFloat2);
                function1.invoke(Float.valueOf(coerceInFloat2));
                return unit;
        }
    }
}
