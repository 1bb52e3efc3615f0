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

    /**
     * The open picker's pager (HorizontalPager; the cut lost its layout): the current page (its content slot among
     * {@code args}) in a column that fills the pager and scrolls vertically, as the closed picker's pages stand
     * ({@link ItemPicker#PickerRow}), so that a section's parts stand one under another.
     */
    public static void horizontalPager(Object... args) {
        Composer composer = null;
        for (Object arg : args) {
            if (arg instanceof Composer) {
                composer = (Composer) arg;
            }
        }
        if (composer == null) {
            return;
        }
        ChainedElement page = ScrollModifiers.scroll(androidx.compose.foundation.layout.I.oo(NoOpModifier.INSTANCE), ScrollModifiers.rememberScroll(composer), true);
        AudioAttributesFactory.column(page, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ButtonTokens.composeSlots(args);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
