/*
 * Recomposition callback that renders again through AudioAttributesFactory.render, passing six
 * captured values, the composer it is given and the two dirty masks.
 */
package app.ui;

import kotlin.Unit;

public final class MeasureInvoker implements TwoArgFunction {
    public final Brush $content;
    public final Label $placeableMeasurables;
    public final Slot $placeables;
    public final ShapeSpec $this_VerticalList;
    public final ChainedElement $verticalLazyListItemProvider;
    public final int $$dirty;
    public final int $$dirty1;
    public final ContentSlot $scrollToIndex;

    public MeasureInvoker(ChainedElement lazyVerticalListItemProvider, ShapeSpec lazyListState, Slot placeables, Label placeableMeasurables, Brush content, ContentSlot scrollToIndex, int dirty, int dirty1) {
        this.$verticalLazyListItemProvider = lazyVerticalListItemProvider;
        this.$this_VerticalList = lazyListState;
        this.$placeables = placeables;
        this.$placeableMeasurables = placeableMeasurables;
        this.$content = content;
        this.$scrollToIndex = scrollToIndex;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    /**
     * The second argument is only cast to Integer and checked for null via getClass, so null or a
     * non-Integer throws; otherwise it is unused.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets its lowest bit set and goes through spreadBits; the second is
        // passed on as captured.
        int updateChangedFlags = BandsScreen.spreadBits($$dirty | 1);
        ContentSlot scrollToIndex = $scrollToIndex;
        int dirty1 = $$dirty1;
        AudioAttributesFactory.render($verticalLazyListItemProvider, $this_VerticalList, $placeables, $placeableMeasurables, $content, scrollToIndex, composer, updateChangedFlags, dirty1);
        return Unit.INSTANCE;
    }
}
