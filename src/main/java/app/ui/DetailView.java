package app.ui;

/** The main screen's detail page: its model's title and rows; tapping it runs {@code onFirst}. See {@link PanelLayouts#lines}. */
public final class DetailView {
    private DetailView() {
    }

    public static void content(DetailModel model, ValueProvider4 onFirst, ValueProvider4 onSecond, ChainedElement modifier, Composer composer, int changed) {
        PanelLayouts.lines(model != null ? model.title : null, model != null ? model.items : null, onFirst, modifier, composer);
    }
}
