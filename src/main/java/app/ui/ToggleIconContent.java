package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleIconContent implements Function2 {
    public final int id;
    public final boolean useAltText;

    public ToggleIconContent(int i, boolean z) {
        this.id = i;
        this.useAltText = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean z = this.useAltText;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ParagraphStyleKey icon = PrimaryIcons.get();
                    String decode = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long color = ThemeColors.primaryColor(composer);
                    IconRenderer.render(icon, decode, androidx.compose.foundation.layout.I.ooo(modifier, 15), color, composer, 384, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ParagraphStyleKey icon2 = SecondaryIcons.get();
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
