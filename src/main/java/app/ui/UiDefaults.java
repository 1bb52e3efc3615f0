package app.ui;

/** Font weights and spaces of the settings rows. */
public final class UiDefaults {
    private UiDefaults() {
    }

    public static FontWeight boldWeight() {
        return FontWeight.Bold;
    }

    public static FontWeight mediumWeight() {
        return FontWeight.Medium;
    }

    public static void spacer(Composer composer, ChainedElement modifier) {
        BandSetFactory.spacer(composer, modifier);
    }
}
