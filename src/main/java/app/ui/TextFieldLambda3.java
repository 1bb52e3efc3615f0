/*
 * A three-argument composable lambda that passes its captured text-field settings and the given
 * content function to ButtonDefaults2.INSTANCE.content, or skips when the composer allows it.
 */
package app.ui;

import kotlin.Unit;

public final class TextFieldLambda3 extends LambdaBase implements TripleFunction {

    public final Interpolator2 interpolator;

    public final ColorSet colors;

    public final Interaction interaction;
    public final boolean enabled;

    public final ContentSlot primarySlot;
    public final ShapeSpec shape;

    public final ContentSlot secondarySlot;
    public final boolean singleLine;
    public final String text;

    public TextFieldLambda3(String text, boolean enabled, boolean singleLine, Interpolator2 interpolator, Interaction interaction, ContentSlot primarySlot, ContentSlot secondarySlot, ShapeSpec shape, ColorSet colors) {
        super(3);
        this.text = text;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.interpolator = interpolator;
        this.interaction = interaction;
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        TwoArgFunction twoArgFunction = (TwoArgFunction) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the caller left the content argument's change bits unset, they are computed here: 4
        // if the instance changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(twoArgFunction) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 and the composer may skip.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // Shifting left by 3 and masking with 112 moves the content argument's bits into the
            // next parameter slot, so 4 becomes 32.
            ButtonDefaults2.INSTANCE.content(this.text, twoArgFunction, this.enabled, this.singleLine, this.interpolator, this.interaction, this.primarySlot, this.secondarySlot, this.shape, this.colors, null, null, composer, (intValue << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
