/*
 * Runs when a swipe ends: it clears active, then either calls the dismiss callback or animates the
 * offset back to zero.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwipeDismissThresholdAction implements ValueProvider4 {
    public final float threshold;
    public final MutableValue active;
    public final AnimatableFloat offset;
    public final MutableValue onDismiss;
    public final MutableValue origin;

    public SwipeDismissThresholdAction(float f, MutableValue active, AnimatableFloat offset, MutableValue onDismiss, MutableValue origin) {
        this.threshold = f;
        this.active = active;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.origin = origin;
    }

    @Override
    public final Object invoke() {
        MutableValue active = this.active;
        // Reading the field makes sure SwipeAnimations is initialized
        SwipeSpec spec = SwipeAnimations.springSpec;
        active.setValue(false);
        AnimatableFloat animatableFloat = this.offset;
        // Dismissal needs 88% of threshold; with a threshold of 200, an offset of 176 or more
        // dismisses. The callback gets origin moved horizontally by the offset: x goes in the high
        // 32 bits and 0 as y in the low 32 bits.
        if (animatableFloat.getValue() >= this.threshold * 0.88f) {
            ((Function1) this.onDismiss.getValue()).invoke(new Offset(Offset.plus(((Offset) this.origin.getValue()).packedValue,
                    (long) Float.floatToRawIntBits(animatableFloat.getValue()) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL)));
        } else {
            SwipeAnimations.animateBack(0.0f, animatableFloat);
        }
        return Unit.INSTANCE;
    }
}
