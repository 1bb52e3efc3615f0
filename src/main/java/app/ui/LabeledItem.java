package app.ui;

/** A label shown in a colour in the given modifier, for a content model's item. */
public final class LabeledItem {
    private LabeledItem() {
    }

    public static void show(ContentModel model, String label, ChainedElement modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1093482577);
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((dirty & 0x491) != 0x490 || !composer.getSkipping()) {
            ComposeFunctions.Text(label, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 1, null, composer, 0, 0, 104440);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeDrawAction(model, label, modifier, color, changed);
        }
    }
}
