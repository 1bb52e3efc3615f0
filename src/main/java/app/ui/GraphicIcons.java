package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class GraphicIcons {
    private static ParagraphStyleKey graphic_eq;

    private GraphicIcons() {
    }

    public static ParagraphStyleKey getGraphicEqIcon() {
        if (graphic_eq == null) {
            graphic_eq = Icons.build("Filled.GraphicEq", Icons.GRAPHIC_EQ, false);
        }
        return graphic_eq;
    }
}
