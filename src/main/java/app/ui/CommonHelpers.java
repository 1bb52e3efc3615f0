package app.ui;

/** Closing helpers beside {@link Preconditions}. */
public final class CommonHelpers extends Preconditions {
    private CommonHelpers() {
    }

    /** Closes the cursor after a block; a failure of close is added to the block's own failure. */
    public static void closeFinally(android.database.Cursor cursor, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(cursor, cause);
    }

    /** The AlertDialog ({@link PanelLayout#render}) under the name ComposeRenderer's second variant calls it by. */
    public static void renderPanel(ValueProvider4 onDismissRequest, SlotContent confirmButton, ChainedElement modifier, SlotContent dismissButton,
                                   SlotContent icon, SlotContent title, SlotContent text, ShapeSpec shape, long containerColor, long iconContentColor,
                                   long titleContentColor, long textContentColor, float tonalElevation, DialogOptions properties, Composer composer,
                                   int changed, int changedExtra) {
        PanelLayout.render(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changedExtra);
    }
}
