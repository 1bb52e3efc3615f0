package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean isTracingEnabled;
    public static final AtomicBoolean isInitialized;
    /** Whether modifier locals are looked up among the ancestors (on unless switched off). */
    public static boolean enabled = true;

    /** {@link BandsScreen#spreadBits} under the name some callers use. */
    public static int spreadBits(int flags) {
        return BandsScreen.spreadBits(flags);
    }

    /**
     * Compose's LazyList, which the lazy column and row call (LazyLayoutInvoker restarts it): the items that
     * {@code content} declares on a {@link ScopedContainer} (built again at each composition, so that the states it
     * reads recompose the list), laid out by a {@link LazyListMeasurePolicy} along the vertical or horizontal axis
     * ({@code isVertical}) in a lazy layout clipped to its bounds, which a drag along that axis scrolls and flings
     * while {@code userScrollEnabled}. Only the items in view are composed. The fling is the platform's
     * ({@code flingBehavior} and {@code overscrollEffect} only go with the restart).
     */
    public static void layout(ChainedElement modifier, BoundsOwner state, PaddingProvider contentPadding, boolean isVertical, Insets2 flingBehavior,
            boolean userScrollEnabled, Arrangement overscrollEffect, HorizontalAlignment horizontalAlignment, NestedScrollingChild verticalArrangement,
            VerticalBias verticalAlignment, ArrangementStrategy horizontalArrangement, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int changedExtra, int defaults) {
        composer.startRestartGroup(620764179);
        ScopedContainer intervals = (ScopedContainer) new ValueProvider2(StateFactory.rememberUpdated(content, composer), 4).invoke();
        GridItemsBinding items = new GridItemsBinding(intervals, ItemScope.INSTANCE, new LazyListMeasurePolicy.NearestKeys(intervals, state));
        ChainedElement scrolled = ClipModifiers.clip(modifier, Shapes.RECTANGLE).then(androidx.compose.foundation.gestures.o.O(state,
                isVertical ? Orientation.Vertical : Orientation.Horizontal, userScrollEnabled, false, null));
        AudioBridge.render(() -> items, scrolled, null, new LazyListMeasurePolicy(state, isVertical, contentPadding, verticalArrangement,
                horizontalArrangement, horizontalAlignment, verticalAlignment, null), composer, 0);
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new LazyLayoutInvoker(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
                    horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, changed, changedExtra, defaults));
        }
    }

    static {
        isTracingEnabled = new AtomicBoolean(false);
        isInitialized = new AtomicBoolean(false);
    }
}
