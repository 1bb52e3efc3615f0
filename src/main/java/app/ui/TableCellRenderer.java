package app.ui;

/** A table cell composing its content. */
public final class TableCellRenderer {
    private TableCellRenderer() {
    }

    public static void render(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}
