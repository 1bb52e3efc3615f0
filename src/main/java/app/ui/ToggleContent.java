/*
 * Composable lambda with two variants chosen by kind. Kind 6 draws a decoded label chosen by
 * selected, then an arrow icon that follows shown. Any other kind passes selected, the
 * Interaction, the Colors and the ShapeSpec to ButtonDefaults2.instance.animatedIcon. The
 * three-argument invoke drops its scope and calls apply2, so both interfaces share one body.
 */
package app.ui;

import kotlin.Unit;

public final class ToggleContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final boolean selected;
    public final Interaction modifier;
    public final Colors fontFamily;
    public final ShapeSpec option;
    /** -1 for the toggle's animated icon; 6 for the details button's label (see the second constructor). */
    public final int kind;
    public final MutableValue shown;

    public ToggleContent(boolean z, Interaction interaction, Colors colors, ShapeSpec shapeSpec) {
        super(2);
        this.selected = z;
        this.modifier = interaction;
        this.fontFamily = colors;
        this.option = shapeSpec;
        this.kind = -1;
        this.shown = null;
    }

    /**
     * Kind 6: the label of the tuner card's details button: its text (in the language {@code chinese}
     * picks) and an expand or collapse arrow as {@code shown} says.
     */
    public ToggleContent(boolean chinese, MutableValue shown, int kind) {
        super(3);
        this.selected = chinese;
        this.modifier = null;
        this.fontFamily = null;
        this.option = null;
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return apply2(composer, changed);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Any kind other than 6, including one passed to the second constructor, takes the
        // animated-icon path below.
        if (this.kind == 6) {
            // This variant skips when bit 4 of the flags is set, bit 0 is clear and the composer
            // allows skipping; for example 16 skips and 17 redraws.
            if ((((Number) obj2).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label = this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                ComposeFunctions.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                // A null or non-Boolean value counts as closed and shows the expand arrow.
                boolean open = Boolean.TRUE.equals(this.shown.getValue());
                ComposeUtils.icon(open ? CollapseIcon.get() : ExpandIcon.get(), null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 18), 0L, composer, 0, 8);
            }
            return Unit.INSTANCE;
        }
        // This path tests bits 0 and 1 instead: flags of 2 skip when skipping is allowed, while 3
        // or 0 redraw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ButtonDefaults2.instance.animatedIcon(this.selected, this.modifier, this.fontFamily, this.option, composer, 114822144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
