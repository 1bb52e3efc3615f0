package app.ui;

/** Cards and surfaces under the names the screens call them by. */
public final class Cards {
    private Cards() {
    }

    /** A card: {@code content} on a container of {@code colors} in {@code shape}. */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Card((ChainedElement) modifier, (ShapeSpec) shape, (LongQuad) colors, elevation, (BorderSpec) border, (ContentSlot) content, composer, changed, defaults);
    }

    /** A surface: {@code content} over {@code color} in {@code shape}, raised by the elevations. */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer, int changed, int changed1, int defaults) {
        AudioAttributesFactory.Surface((ChainedElement) modifier, (ShapeSpec) shape, color, contentColor, tonalElevation, shadowElevation, (BorderSpec) border, (Interaction) interaction, enabled, (ValueProvider4) onClick, (ContentSlot) content, composer, changed, changed1, defaults);
    }
}
