package app.ui;

/** The picker's containers: the glass panel and the pager, composing their pages. */
public final class PickerLayouts {
    private PickerLayouts() {
    }

    public static void glassContainer(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    public static void horizontalPager(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}
