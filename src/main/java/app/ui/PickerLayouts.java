package app.ui;

/** The picker's containers: the glass panel and the pager, composing their pages. */
public final class PickerLayouts {
    private PickerLayouts() {
    }

    /**
     * The picker body's glass panel: one layout node (the plain container's column policy) with {@code modifier}
     * (the body's size, gesture and layer chain) and a {@code background} in the plain container's rounded shape
     * (22 open, 18 closed); inside it, like {@link ItemPicker#drawItems}, the row of items while the picker is
     * closed and its page indicator while it is open, never both.
     */
    public static void glassContainer(boolean open, long background, ChainedElement modifier, ContentSlot closed, ContentSlot opened,
            Composer composer, int changed) {
        ChainedElement panel = androidx.compose.foundation.o.O(modifier, background, Corners.rounded(open ? 22 : 18));
        ColumnMeasurePolicy policy = BoxFactory.measurePolicy(Shapes.TOP, Alignments.START, composer, 0);
        AudioAttributesFactory.layout(panel, policy, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ((Composer) c).startReplaceGroup(open ? 1858505924 : 1058931395);
            ButtonTokens.invokeSlot(open ? opened : closed, (Composer) c);
            ((Composer) c).endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, null, composer);
    }

    public static void horizontalPager(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    /**
     * Starts the first section's page (ScreenContent3 section 0, whose parts its lost parent stood one under another): a
     * column filling the pager that scrolls vertically, as the other sections' pages do; {@link #endPage} ends it.
     */
    public static void startPage(Composer composer) {
        ChainedElement page = ScrollModifiers.scroll(androidx.compose.foundation.layout.I.oo(NoOpModifier.INSTANCE), ScrollModifiers.rememberScroll(composer), true);
        ColumnMeasurePolicy policy = BoxFactory.columnMeasurePolicy(Shapes.TOP, ChatHelper.ALIGN_START, composer, 0);
        AudioAttributesFactory.startLayout(page, policy, composer);
    }

    /** Ends the page {@link #startPage} started. */
    public static void endPage(Composer composer) {
        composer.endNode();
    }
}
