package app.ui;

/**
 * Material's AlertDialog ({@link LayoutDefaults#Scaffold}) under the name its restart lambda
 * ({@link ComposeRenderer}) calls it by, with the parameter types that lambda keeps.
 */
public final class PanelLayout {
    private PanelLayout() {
    }

    public static void render(ValueProvider4 onDismissRequest, SlotContent confirmButton, ChainedElement modifier, SlotContent dismissButton,
                              SlotContent icon, SlotContent title, SlotContent text, ShapeSpec shape, long containerColor, long iconContentColor,
                              long titleContentColor, long textContentColor, float tonalElevation, DialogOptions properties, Composer composer,
                              int changed, int changedExtra) {
        LayoutDefaults.Scaffold(onDismissRequest, (ContentSlot) confirmButton, (NoOpModifier) modifier, (ContentSlot) dismissButton, (ContentSlot) icon,
                (ContentSlot) title, (ContentSlot) text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (PolicyFlags) properties, composer, changed, changedExtra);
    }
}
