package app.ui;

/** Removes the current group of the slot table, forgetting what it remembered. */
public final class EasterEggHomeView2 {
    private EasterEggHomeView2() {
    }

    public static void drawBackground(Builder writer, DrawPaint rememberManager) {
        writer.removeCurrentGroup(rememberManager);
    }
}
