package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class PrimaryIcons {
    private static ParagraphStyleKey headphones;

    private PrimaryIcons() {
    }

    public static ParagraphStyleKey get() {
        if (headphones == null) {
            headphones = Icons.build("Filled.Headphones", Icons.HEADPHONES, false);
        }
        return headphones;
    }

    public static ParagraphStyleKey primaryIcon() {
        if (headphones == null) {
            headphones = Icons.build("Filled.Headphones", Icons.HEADPHONES, false);
        }
        return headphones;
    }
}
