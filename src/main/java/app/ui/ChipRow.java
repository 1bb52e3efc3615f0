package app.ui;

/** A chip of the tab row: its label on a rounded surface; a tap selects it. */
public final class ChipRow {
    private ChipRow() {
    }

    public static void render(Object label, Object onClick, Object modifier, boolean selected, Object colors, Object interaction, Composer composer, int changed) {
        long container = selected ? ThemeColors.chipContainer(composer) : 0L;
        Cards.surface(modifier != null ? modifier : NoOpModifier.INSTANCE, null, container, 0L, 0.0f, 0.0f, null, interaction, true, onClick, label, composer, 0, 0, 0);
    }
}
