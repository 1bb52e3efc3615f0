package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class HeaderIcons {
    private static ParagraphStyleKey person;

    private HeaderIcons() {
    }

    public static ParagraphStyleKey get() {
        if (person == null) {
            person = Icons.build("Filled.Person", Icons.PERSON, false);
        }
        return person;
    }

    public static ParagraphStyleKey headerIcon() {
        if (person == null) {
            person = Icons.build("Filled.Person", Icons.PERSON, false);
        }
        return person;
    }
}
