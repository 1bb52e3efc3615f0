package app.ui;

/** The main screen's gap between a chip's icon and its text (Compose's {@code Spacer}). */
public final class BandSetSlot {
    private BandSetSlot() {
    }

    public static void Box(Composer composer, ChainedElement modifier) {
        BandSetFactory.spacer(composer, modifier);
    }
}
