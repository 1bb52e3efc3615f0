/*
 * Wraps a button's settings in a composable lambda that draws the button when called with a
 * Composer and a change mask. The enabled flag, secondary flag, interaction, colors and shape are
 * stored at construction and all go to ButtonRenderer.render on each call. The work is skipped
 * when the composer allows it.
 */
package app.ui;

import kotlin.Unit;

public final class ButtonContent2 extends LambdaBase implements TwoArgFunction {
    public final boolean enabled;
    public final boolean isSecondary;
    public final Interaction interaction;
    public final Colors style;
    public final ShapeSpec shape;

    public ButtonContent2(boolean z, boolean z2, Interaction buttonInteraction, Colors buttonStyle, ShapeSpec shapeSpec) {
        super(2);
        this.enabled = z;
        this.isSecondary = z2;
        this.shape = shapeSpec;
        this.style = buttonStyle;
        this.interaction = buttonInteraction;
    }

    @Override
    public final Object invoke(Object b, Object number2) {
        invoke((Composer) b, ((Number) number2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer reports it is skipping, the
        // group is skipped and nothing is rendered.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ButtonRenderer renderer = ButtonRenderer.INSTANCE;
        Colors style = this.style;
        // The fourth argument is passed as null and both float arguments as 0.
        renderer.render(this.enabled, this.isSecondary, this.interaction, null, style, this.shape, 0.0F, 0.0F, composer, 100663296, 200);
    }
}
