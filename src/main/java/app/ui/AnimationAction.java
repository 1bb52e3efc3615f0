/*
 * A two-argument callback whose work depends on kind, which the chosen constructor fixes. Kind 0
 * passes value, a spreadBits result, the composer and the stored element to StateFactory.render,
 * and kind 1 passes the same to UiHelpers2.render. Kind 2 handles a drag by moving an animated
 * fraction. The target field holds a ChainedElement for kinds 0 and 1 and an AnimatableFloat for
 * kind 2, and apply2 casts it to match.
 */
package app.ui;

import kotlin.Unit;

public final class AnimationAction implements TwoArgFunction {
    public final int kind;
    public final float value;
    public final Object target;

    /**
     * Kinds 0 and 1 are told apart by the order of the first two parameters, not by the int
     * argument, which no constructor stores.
     */
    public AnimationAction(float f, ChainedElement chainedElement, int i) {
        this.kind = 1;
        this.value = f;
        this.target = chainedElement;
    }

    public AnimationAction(ChainedElement chainedElement, float f, int i) {
        this.kind = 0;
        this.target = chainedElement;
        this.value = f;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                StateFactory.render(f, BandsScreen.spreadBits(55), (Composer) obj, (ChainedElement) obj3);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                UiHelpers2.render(f, BandsScreen.spreadBits(49), (Composer) obj, (ChainedElement) obj3);
                return unit;
            // Kind 2 consumes the pointer change before anything else. It then sets the fraction
            // to current plus delta, coerced between 0 and value. For example, 0.5 + 0.3 with
            // value 0.6 gives 0.6.
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                float floatValue = ((Float) obj2).floatValue();
                Preconditions.checkNotNullParameter(pointerInputChange, StringDecoders.decode(new byte[]{}, new byte[]{}));
                pointerInputChange.consume();
                CompositionKey sectionKey = ComposeSectionsKt.sectionKey;
                ComposeSectionsKt.setFraction(UiHelpers4.coerceInFloat(((AnimatableFloat) obj3).getFloatValue() + floatValue, 0.0f, f), (AnimatableFloat) obj3);
                return unit;
        }
    }

    public AnimationAction(float f, AnimatableFloat animatableFloat) {
        this.kind = 2;
        this.value = f;
        this.target = animatableFloat;
    }
}
