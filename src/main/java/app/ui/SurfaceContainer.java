package app.ui;

/** A container surface composing its content. */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void surface(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    /**
     * Material's Surface as the scaffold calls it (modifier, shape, colour, content colour, tonal and shadow
     * elevation, border, content; {@code defaults} as {@link AudioAttributesFactory#Surface} reads them).
     */
    public static void surface(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, ContentSlot content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, null, true, null, content,
                composer, changed, 0, defaults);
    }
}
