package app.ui;

/** The language the screens are shown in as a composition local, and the texts in it (the account card, the choice sheet). */
public final class Languages {
    /** The screens' language: the first one unless a screen provides another. */
    public static final SlotFactory LOCAL = new SlotFactory(() -> AppLanguage.PRIMARY);

    private static final UiAppearance TEXTS = new UiAppearance();

    private Languages() {
    }

    public static LocalKey current() {
        return LOCAL;
    }

    /** The texts in {@code language}: the cut hides them all, so both languages read the same (empty) texts. */
    public static UiAppearance stringsFor(AppLanguage language) {
        return TEXTS;
    }
}
