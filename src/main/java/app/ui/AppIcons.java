package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class AppIcons {
    private static ParagraphStyleKey warning;
    private static ParagraphStyleKey check;

    private AppIcons() {
    }

    public static ParagraphStyleKey dialogIcon() {
        if (warning == null) {
            warning = PlatformUtils.getFilledWarningIcon();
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
