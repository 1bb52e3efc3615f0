package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

/**
 * What measuring a lazy list gives (Compose's LazyListMeasureResult): the first visible item and
 * its scroll offset, whether it can scroll further, the scroll consumed, the layout's own
 * {@link #measureResult} (whose size, lines and placement this result answers with), the items on
 * screen and the viewport's bounds. {@link Defaults13#defaultStyle} is the empty one a list state
 * starts from.
 */
public final class DefaultStyle extends FlexLine implements MeasureResult {
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final ScopeWrapper coroutineScope;
    public final DensityConverter density;
    public final long childConstraints;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public DefaultStyle(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
                        MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, ScopeWrapper coroutineScope,
                        DensityConverter density, long childConstraints, List visibleItemsInfo, int viewportStartOffset,
                        int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding,
                        int mainAxisItemSpacing) {
        super(orientation, PackedIntPair.pack(measureResult.getWidth(), measureResult.getHeight()), visibleItemsInfo, totalItemsCount, mainAxisItemSpacing);
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    @Override
    public void place() {
        this.measureResult.place();
    }

    @Override
    public int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public Function1 rulers() {
        return this.measureResult.rulers();
    }

    @Override
    public Map alignmentLines() {
        return this.measureResult.alignmentLines();
    }
}
