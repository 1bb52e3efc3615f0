/*
 * Function1 used in two ways, picked by variant. Variant 10 takes a packed size and stores its low
 * 32 bits, converted to dp through the density, in heightDp. Every other variant takes a semantics
 * receiver. It sets a label and, as text, the string form of the provider's value resolved for the
 * input.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SemanticsLambda2 implements Function1 {
    public final int variant;
    public final SemanticsSource provider;
    /**
     * Filled by the first constructor only; the second leaves provider and input null.
     */
    public final Mode input;
    /** Kind 10 (an onSizeChanged block): the density, and the state that gets the height in dp. */
    public final DensityConverter density;
    public final MutableValue heightDp;

    public SemanticsLambda2(SemanticsSource semanticsNodeInteraction, Mode resolvedPalette, int variant) {
        this.variant = variant;
        this.provider = semanticsNodeInteraction;
        this.input = resolvedPalette;
        this.density = null;
        this.heightDp = null;
    }

    /** Kind 10: keeps the measured height of the picker's action bar, in dp, in {@code heightDp}. */
    public SemanticsLambda2(DensityConverter density, int variant, MutableValue heightDp) {
        this.variant = variant;
        this.provider = null;
        this.input = null;
        this.density = density;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 10) {
            // Example: the packed value (100 << 32) | 50 gives a height of 50.
            int height = (int) (((PackedOffset) p1).packed & 0xffffffffL);
            this.heightDp.setValue(new Dp(this.density.toDp(height)));
            return unit;
        }
        Mode resolvedPalette = this.input;
        SemanticsSource semanticsNodeInteraction = this.provider;
        int variant = this.variant;
        PromptSink semanticsPropertyReceiver = (PromptSink) p1;
        // Case 0 and the default do the same work, so every variant other than 10 behaves alike.
        switch (variant) {
            case 0:
                Preconditions.setLabel(semanticsPropertyReceiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Concatenating with "" yields the value's string form, and "null" for a null
                // result.
                EffectApplier.setText(semanticsPropertyReceiver, semanticsNodeInteraction.resolve(resolvedPalette) + "");
                break;
            default:
                Preconditions.setLabel(semanticsPropertyReceiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(semanticsPropertyReceiver, semanticsNodeInteraction.resolve(resolvedPalette) + "");
                break;
        }
        return unit;
    }
}
