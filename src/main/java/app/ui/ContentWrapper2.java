/*
 * Builds button content as a three-argument composable lambda that receives an inner content slot,
 * a Composer and an int of change flags. If the flags and the composer show that nothing changed,
 * the body is skipped. Otherwise the captured enabled, focused, interaction, colors and shape
 * values are wrapped in a ButtonContent2 lambda. That lambda, the inner slot, the label and the
 * remaining captured values and callbacks are then passed to ButtonPreview.preview.render.
 */
package app.ui;

import kotlin.Unit;

public final class ContentWrapper2 extends LambdaBase implements TripleFunction {
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Mapper style;
    public final Interaction colors;
    public final boolean focused;
    public final ContentSlot onClick;
    public final ContentSlot onLongClick;
    public final ContentSlot onValueChange;
    public final Colors keyboard;
    public final ShapeSpec textStyle;

    public ContentWrapper2(String label, boolean enabled, boolean readOnly, Mapper style, Interaction colors, boolean focused, ContentSlot onClick, ContentSlot onLongClick, ContentSlot onValueChange, Colors keyboard, ShapeSpec textStyle) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.colors = colors;
        this.focused = focused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.keyboard = keyboard;
        this.textStyle = textStyle;
    }

    @Override // app.ui.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TwoArgFunction twoArgFunction = (TwoArgFunction) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the bits under mask 6 are empty, the composer is asked whether the inner slot
        // changed; the answer sets 4 if it changed and 2 if it did not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(twoArgFunction) ? 4 : 2;
        }
        // Masking with 19 keeps the values 1, 2 and 16. A result of 18 means "unchanged" (2) plus
        // 16, so if the composer is also skipping, the whole group is skipped.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonPreview buttonPreview = ButtonPreview.preview;
            ShapeSpec shapeSpec = this.textStyle;
            Colors colors = this.keyboard;
            boolean z = this.enabled;
            boolean z2 = this.focused;
            Interaction interaction = this.colors;
            // The enabled, focused, interaction and colors values go into this nested lambda and
            // are also passed directly to render.
            ContentSlot contentSlotComposableLambda = Composables.composableLambda(2108828640, new ButtonContent2(z, z2, interaction, colors, shapeSpec), composer);
            ContentSlot contentSlot = this.onLongClick;
            ContentSlot contentSlot2 = this.onValueChange;
            // Shifting left by 3 and masking with 112 moves the slot's change bits into the next
            // field; for example, 4 becomes 32 and 2 becomes 16. A null is passed for the argument
            // just before the nested lambda.
            buttonPreview.render(this.label, twoArgFunction, z, this.readOnly, this.style, interaction, z2, this.onClick, contentSlot, contentSlot2, colors, null, contentSlotComposableLambda, composer, (iIntValue << 3) & 112);
        }
        return Unit.INSTANCE;
    }
}
