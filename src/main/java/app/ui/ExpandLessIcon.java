package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class ExpandLessIcon {
    private static ParagraphStyleKey expand_less;

    private ExpandLessIcon() {
    }

    public static ParagraphStyleKey build() {
        if (expand_less == null) {
            expand_less = Icons.build("Filled.ExpandLess", Icons.EXPAND_LESS, false);
        }
        return expand_less;
    }
}
