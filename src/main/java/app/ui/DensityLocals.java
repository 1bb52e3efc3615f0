package app.ui;

/** The density local ({@link LocalProviders#LocalDensity}). */
public final class DensityLocals {
    public static final LocalKey LOCAL = LocalProviders.LocalDensity;

    private DensityLocals() {
    }

    public static LocalKey local() {
        return LOCAL;
    }
}
