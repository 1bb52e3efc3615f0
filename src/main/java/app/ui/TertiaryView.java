package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's third section: its model's title and rows, then its options' and extras' rows; tapping it
 * runs {@code onFirst} while the panel is active. See {@link PanelLayouts#lines}.
 */
public final class TertiaryView {
    private TertiaryView() {
    }

    public static void content(TertiaryModel model, boolean panelActive, boolean overlay, ValueProvider4 onFirst, ValueProvider4 onSecond,
            TertiaryOptions options, TertiaryExtras extras, ChainedElement modifier, Composer composer, int changed) {
        List rows = new ArrayList();
        if (model != null && model.items != null) {
            rows.addAll(model.items);
        }
        if (options != null && options.items != null) {
            rows.addAll(options.items);
        }
        if (extras != null && extras.items != null) {
            rows.addAll(extras.items);
        }
        PanelLayouts.lines(model != null ? model.title : null, rows, panelActive ? onFirst : null, modifier, composer);
    }
}
