package app.ui;

public final class ToggleIconContent implements BinaryFunction {
    public final int id;
    public final boolean useAltText;

    public ToggleIconContent(int i, boolean z) {
        this.id = i;
        this.useAltText = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean z = this.useAltText;
        switch (this.id) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    StateHolder icon = PrimaryIcons.get();
                    String decode = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long color = ThemeColors.primaryColor(composer);
                    IconRenderer.render(icon, decode, androidx.compose.foundation.layout.I.ooo(modifier, 15), color, composer, 384, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    StateHolder icon2 = SecondaryIcons.get();
                    String decode2 = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long color2 = ThemeColors.secondaryColor(composer2);
                    IconRenderer.render(icon2, decode2, androidx.compose.foundation.layout.I.ooo(modifier, 22), color2, composer2, 384, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
