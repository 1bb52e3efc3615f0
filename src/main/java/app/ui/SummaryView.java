package app.ui;

import kotlin.jvm.functions.Function1;

/** The main screen's summary page: its model's title and rows; tapping it runs {@code onFirst}. See {@link PanelLayouts#lines}. */
public final class SummaryView {
    private SummaryView() {
    }

    public static void content(SummaryModel model, ValueProvider4 onFirst, ValueProvider4 onSecond, Function1 onSelect, ChainedElement modifier,
            Composer composer, int changed) {
        PanelLayouts.lines(model != null ? model.title : null, model != null ? model.items : SummaryModel.DEFAULTS, onFirst, modifier, composer);
    }
}
