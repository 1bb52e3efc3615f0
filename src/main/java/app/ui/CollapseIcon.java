package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class CollapseIcon {
    private static ParagraphStyleKey expand_less;

    private CollapseIcon() {
    }

    public static ParagraphStyleKey get() {
        if (expand_less == null) {
            expand_less = Icons.build("Filled.ExpandLess", Icons.EXPAND_LESS, false);
        }
        return expand_less;
    }
}
