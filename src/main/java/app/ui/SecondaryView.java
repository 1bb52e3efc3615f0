package app.ui;

/** The main screen's secondary section (its content is lost in the cut; see {@link PanelLayouts#lines}): tapping it runs {@code onFirst}. */
public final class SecondaryView {
    private SecondaryView() {
    }

    public static void content(SecondaryModel model, ValueProvider4 onFirst, ChainedElement modifier, ValueProvider4 onSecond, Composer composer, int changed) {
        PanelLayouts.lines(null, null, onFirst, modifier, composer);
    }
}
