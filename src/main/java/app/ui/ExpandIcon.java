package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class ExpandIcon {
    private static ParagraphStyleKey expand_more;

    private ExpandIcon() {
    }

    public static ParagraphStyleKey get() {
        if (expand_more == null) {
            expand_more = Icons.build("Filled.ExpandMore", Icons.EXPAND_MORE, false);
        }
        return expand_more;
    }
}
