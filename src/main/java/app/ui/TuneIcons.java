package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class TuneIcons {
    private static ParagraphStyleKey tune;

    private TuneIcons() {
    }

    public static ParagraphStyleKey getTuneIcon() {
        if (tune == null) {
            tune = Icons.build("Filled.Tune", Icons.TUNE, false);
        }
        return tune;
    }
}
