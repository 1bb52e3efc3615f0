package app.ui;

public final class ButtonContent2 extends FunctionBase implements TwoArgFunction {
    public final boolean enabled;
    public final boolean isSecondary;
    public final ShapeSpec shape;
    public final ButtonStyle style;
    public final ButtonInteraction interaction;

    public ButtonContent2(boolean z, boolean z2, ShapeSpec shapeSpec, ButtonStyle buttonStyle, ButtonInteraction buttonInteraction) {
        super(2);
        this.enabled = z;
        this.isSecondary = z2;
        this.shape = shapeSpec;
        this.style = buttonStyle;
        this.interaction = buttonInteraction;
    }

    @Override
    public final Object invoke(Object b, Object number2) {
        invoke((UiComposer) b, ((Number) number2).intValue());
        return VoidResult.INSTANCE;
    }

    public final void invoke(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ButtonRenderer renderer = ButtonRenderer.INSTANCE;
        ButtonStyle style = this.style;
        renderer.render(this.enabled, this.isSecondary, this.shape, null, style, this.interaction, 0.0F, 0.0F, composer, 100663296, 200);
    }
}
