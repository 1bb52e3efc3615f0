package app.ui;

import java.util.List;

/** Composes two lists of composable content one after the other. */
public final class ListComposables {
    private ListComposables() {
    }

    public static void renderLists(List first, List second, Composer composer, int changed) {
        composer.startRestartGroup(-1319624452);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            renderAll(first, composer);
            renderAll(second, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListDispatcher(first, second, changed, 0);
        }
    }

    static void renderAll(List items, Composer composer) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            composer.startMovableGroup(-1, i);
            ((kotlin.jvm.functions.Function2) items.get(i)).invoke(composer, 0);
            composer.endMovableGroup();
        }
    }
}
