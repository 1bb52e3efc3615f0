package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class AppIcons {
    private static ParagraphStyleKey warning;
    private static ParagraphStyleKey check;

    private AppIcons() {
    }

    public static ParagraphStyleKey dialogIcon() {
        if (warning == null) {
            warning = Icons.build("Filled.Warning", Icons.WARNING, false);
        }
        return warning;
    }

    public static ParagraphStyleKey segmentIcon() {
        if (check == null) {
            check = Icons.build("Filled.Check", Icons.CHECK, false);
        }
        return check;
    }
}
