package app.ui;

/** An empty layout of its modifier's size (Compose's {@code Spacer}). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, ChainedElement modifier) {
        Widgets.spacer(composer, modifier);
    }

    /** spacer under the name the rules list calls it (done-by-rws2). */
    public static void add(Composer composer, ChainedElement modifier) {
        spacer(composer, modifier);
    }
}
