package app.ui;

/** The density local under the name some screens use. */
public final class UiLocals {
    public static final LocalKey localDensity = LocalProviders.LocalDensity;
    public static final LocalKey density = localDensity;

    private UiLocals() {
    }
}
