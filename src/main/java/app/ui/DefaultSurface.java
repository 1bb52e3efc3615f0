package app.ui;

/** The panels' default surface, under the name its restart lambda calls it by. */
public final class DefaultSurface {
    private DefaultSurface() {
    }

    public static void render(int changed, int defaults, Composer composer, Object modifier) {
        PanelDefaults.DefaultSurface(changed, defaults, composer, (ChainedElement) modifier);
    }
}
