package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class ExpandMoreIcon {
    private static ParagraphStyleKey expand_more;

    private ExpandMoreIcon() {
    }

    public static ParagraphStyleKey build() {
        if (expand_more == null) {
            expand_more = Icons.build("Filled.ExpandMore", Icons.EXPAND_MORE, false);
        }
        return expand_more;
    }
}
