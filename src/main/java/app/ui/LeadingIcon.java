package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class LeadingIcon {
    private static ParagraphStyleKey info;

    private LeadingIcon() {
    }

    public static ParagraphStyleKey vector() {
        if (info == null) {
            info = Icons.build("Filled.Info", Icons.INFO, false);
        }
        return info;
    }
}
