package app.ui;

/** Surface colour and modifier, under the names the pointer-input surface calls them by. */
public final class SurfaceStyles {
    private SurfaceStyles() {
    }

    public static long tonalColor(long color, float elevation, Composer composer) {
        return SurfaceKt.tonalColor(color, elevation, composer);
    }

    public static ChainedElement surfaceModifier(Object modifier, Object shape, long color, Object border, float elevation) {
        return SurfaceKt.surfaceModifier((ChainedElement) modifier, (Shapes) shape, color, (BorderSpec) border, elevation);
    }
}
