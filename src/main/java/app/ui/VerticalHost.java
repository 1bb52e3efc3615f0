package app.ui;

import kotlin.jvm.functions.Function1;

/** The vertical pager of the picker, restarted with the arguments it was first composed with. */
public final class VerticalHost {
    private VerticalHost() {
    }

    public static void compose(float pageSpacing, int changed, int changed1, AlignmentSpec alignment, SlotSpec pageSize, BiasSpec bias,
                               ContentSlot content, Composer composer, ValuesSpec nestedScroll, Function1 key, ChainedElement modifier,
                               Indication indication, MeasureHost state, HelperSpec snapPosition, ExtraSpec flingBehavior, boolean reverseLayout) {
        PickerLayouts.horizontalPager(state, modifier, pageSpacing, alignment, pageSize, bias, nestedScroll, key, indication,
                snapPosition, flingBehavior, reverseLayout, content, composer, changed, changed1);
    }
}
