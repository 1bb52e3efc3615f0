package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A drag starts: both ends of the dragged span go to where the pointer went down (its y). */
public final class DragStartCallback implements Function1 {
    public final MutableValue onTap;
    public final AnimatableFloat downPos;
    public final AnimatableFloat upPos;

    public DragStartCallback(MutableValue onTap, AnimatableFloat downPos, AnimatableFloat upPos) {
        this.onTap = onTap;
        this.downPos = downPos;
        this.upPos = upPos;
    }

    @Override
    public Object invoke(Object offset) {
        float y = Float.intBitsToFloat((int) ((Offset) offset).packedValue);
        downPos.setFloatValue(y);
        upPos.setFloatValue(y);
        return Unit.INSTANCE;
    }
}
