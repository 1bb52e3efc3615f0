package app.ui;

/** Material's {@code Surface} as the dialog content draws it (see {@link AudioAttributesFactory#Surface}). */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    /**
     * A surface of {@code color} and {@code shape} around {@code content}; bits of {@code defaults}: 1 modifier, 2 shape,
     * 4 colour, 8 content colour, 16/32 tonal/shadow elevation, 64 border.
     */
    public static void draw(ChainedElement modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, null, true, null,
                content, composer, changed & 1, 0, (defaults & 0x7F) | 0x380);
    }
}
