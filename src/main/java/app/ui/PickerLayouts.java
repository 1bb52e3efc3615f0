package app.ui;

/** The picker's containers: the glass panel and the pager, composing their pages. */
public final class PickerLayouts {
    private PickerLayouts() {
    }

    /**
     * The picker body's glass panel: like the plain container's {@link ItemPicker#drawItems}, the row of
     * items while the picker is closed and its page indicator while it is open, never both. Only the slot is composed:
     * the panel itself ({@code background} on {@code modifier}, the size-animated box) is not drawn.
     */
    public static void glassContainer(boolean open, long background, ChainedElement modifier, ContentSlot closed, ContentSlot opened,
            Composer composer, int changed) {
        composer.startReplaceGroup(open ? 1858505924 : 1058931395);
        ButtonTokens.invokeSlot(open ? opened : closed, composer);
        composer.endReplaceGroup();
    }

    public static void horizontalPager(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}
