package app.ui;

/** The density of a layout that is not attached to a screen yet: one pixel per dp and sp. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static DensityConverter createDensity() {
        return new SimpleDensity(1.0f, 1.0f);
    }
}
