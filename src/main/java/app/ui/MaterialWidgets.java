package app.ui;

/** Button, icon button and surface under the names the equalizer panel calls them by. */
public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.button((ValueProvider4) onClick, (ChainedElement) modifier, enabled, (ShapeSpec) shape, (LongQuad) colors, elevation, (Indication) contentPadding, (Interaction) interaction, (ContentSlot) content, composer, changed, defaults);
    }

    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.iconButton((ValueProvider4) onClick, (ChainedElement) modifier, enabled, colors, (Interaction) interaction, content, composer, changed, defaults);
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer, int changed, int changed1, int defaults) {
        Cards.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interaction, enabled, onClick, content, composer, changed, changed1, defaults);
    }
}
