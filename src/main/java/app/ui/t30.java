package app.ui;

/** Theme colours and the themed container as the compact layout files call them. */
public final class t30 {
    private t30() {
    }

    public static long oOO(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    public static long Ooo(Composer composer) {
        return ColorSchemeKt.getOnSurfaceDisabled(composer);
    }

    public static long oOo(Composer composer) {
        return ColorSchemeKt.getOnSurface(composer);
    }

    public static long ooO(Composer composer) {
        return ColorSchemeKt.getOnError(composer);
    }

    public static long I(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    /** The app's theme around {@code content}, at {@code uiScale} and in {@code appearance}. */
    public static void o(float uiScale, UiAppearance appearance, ContentSlot content, Composer composer, int changed) {
        ColorSchemeKt.ThemedContainer(uiScale, appearance, content, composer, changed);
    }
}
