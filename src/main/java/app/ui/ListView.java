package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's list section: its model's rows (the dialog's text above them while the dialog shows);
 * tapping it runs {@code onFirst} unless the list is locked. See {@link PanelLayouts#lines}.
 */
public final class ListView {
    private ListView() {
    }

    public static void content(ListModel model, boolean locked, ListMode mode, List modifiers, Integer refresh, boolean dialogShown, String dialog,
            boolean sheetShown, ValueProvider4 onFirst, ValueProvider4 onSecond, TwoArgFunction onChange, Function1 onAdd, Function1 onVolume,
            Function1 onRefresh, ChainedElement modifier, Composer composer, int changed) {
        PanelLayouts.lines(dialogShown ? dialog : null, model != null ? model.items : null, locked ? null : onFirst, modifier, composer);
    }
}
