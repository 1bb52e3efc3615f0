package app.ui;

/** An empty box of the given modifier (see {@code BoxFactory.box}). */
public final class LayoutBox {
    private LayoutBox() {
    }

    public static void render(ChainedElement modifier, Composer composer, int changed) {
        BoxFactory.box(modifier, composer, changed);
    }
}
