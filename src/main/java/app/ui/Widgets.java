package app.ui;

/** The spacer and the font weights the settings panels use. */
public final class Widgets {
    private Widgets() {
    }

    public static void spacer(Composer composer, ChainedElement modifier) {
        BandSetFactory.Spacer(composer, modifier);
    }

    public static FontWeight normalWeight() {
        return FontWeight.Normal;
    }

    public static FontWeight mediumWeight() {
        return FontWeight.Medium;
    }

    public static FontWeight semiBold() {
        return FontWeight.SemiBold;
    }

    public static FontWeight semiBoldWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight boldWeight() {
        return FontWeight.Bold;
    }
}
