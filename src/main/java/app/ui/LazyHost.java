package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * State of a lazy pager / list: the current page and its offset fraction, the last measured layout,
 * and the scroll it applies (whole pixels now, the fractional rest on the next delta). Subclasses give
 * the page count ({@link #getIntValue()}).
 */
public abstract class LazyHost extends LazyItemScopeImpl {
    /** The same position, under the name the page-settling code reads. */
    public final ScrollState scrollPosition;
    public final ScrollStates scrollableState;
    /** The scroll that deltas are applied through (the scrollable state itself). */
    public final ScrollStates scrollDelegate;
    /** Grid-style readers reach the measured lines through these; they are this state. */
    public final LazyHost measures = this;
    public final LazyHost lines = this;
    public final AnimationSpec settledPageState;
    public final AnimationSpec programmaticTargetState;
    public final MutableValue scrollingForward = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue scrolledForward = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue scrolledBackward = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue reverseFlag = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue layoutState = StateFactory.mutableStateOf(null);
    public final MutableValue remeasureTrigger = StateFactory.mutableStateOf(Unit.INSTANCE);
    public final MutableValue remeasurement = StateFactory.mutableStateOf(null);
    public LazyListItem secondaryLayout;
    public EmptyArray position;
    public DensityConverter density;
    public ContextProvider scope;
    /** The page the nested prefetch schedules from: the first visible page (kept with {@link #firstVisiblePage}). */
    public int eventTarget;
    /** The items kept composed outside the viewport (the pinned items the item bindings hand their items). */
    public ItemList itemScope;
    public float scrollRemainder;
    public float lastScrollDelta;
    public float offset;
    public long minOffset = Long.MIN_VALUE;
    public long maxOffset = Long.MAX_VALUE;
    public long lowerBound = Long.MIN_VALUE;
    public long upperBound = Long.MAX_VALUE;
    public int firstVisiblePage;
    public int firstIndex;
    public int scrollOffset;
    public int before;
    public int after;
    public Orientation orientation = Orientation.Horizontal;
    public long mainAxisSize;
    public List visibleLines = Collections.emptyList();
    private int level;
    /** Kept for the screens that read it next to the pager; the pager adds no default pages. */
    public static final List DEFAULTS = Collections.emptyList();

    public LazyHost(float currentPageOffsetFraction, int currentPage) {
        if (currentPageOffsetFraction < -0.5f || currentPageOffsetFraction > 0.5f) {
            throw new IllegalArgumentException("currentPageOffsetFraction " + currentPageOffsetFraction + " is not within the range -0.5 to 0.5");
        }
        this.state = new ScrollState(currentPage, currentPageOffsetFraction, this);
        this.scrollPosition = this.state;
        this.position = new EmptyArray(this, this.state.counter);
        this.indexState = () -> this.state.buffer.intValue();
        this.scrollableState = new ScrollStates(new GainAdjustHandler(this, 1));
        this.scrollDelegate = this.scrollableState;
        this.settledPageState = new AnimationSpec(currentPage);
        this.programmaticTargetState = new AnimationSpec(-1);
        this.firstVisiblePage = currentPage;
        this.eventTarget = currentPage;
        this.firstIndex = currentPage;
    }

    /** The number of pages. */
    public abstract int getIntValue();

    public final int getPageCount() {
        return getIntValue();
    }

    @Override
    public final int getCurrentPage() {
        return this.state.buffer.intValue();
    }

    public final int currentPage() {
        return getCurrentPage();
    }

    public final int getCurrentIndex() {
        return getCurrentPage();
    }

    public final int getLastIndex() {
        return getPageCount() - 1;
    }

    public final boolean canMoveBack() {
        return getCurrentPage() > 0;
    }

    public final boolean canMoveForward() {
        return getCurrentPage() < getPageCount() - 1;
    }

    public final int coerceInPageRange(int page) {
        int count = getPageCount();
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
    }

    /** The last measured layout, or null before the first measure. */
    public final LazyListItem layoutInfo() {
        return (LazyListItem) this.layoutState.getValue();
    }

    public final float getPageSizeWithSpacing() {
        LazyListItem info = layoutInfo();
        return info != null ? info.pageSize + info.spacing : 0.0f;
    }

    public final float pageStride() {
        return getPageSizeWithSpacing();
    }

    public final int itemSpan() {
        return (int) getPageSizeWithSpacing();
    }

    public final int getVisibleCount() {
        LazyListItem info = layoutInfo();
        return info != null ? ((List) info.items).size() : 0;
    }

    public final LazyHost getMetrics() {
        return this;
    }

    public final long getMainAxisSize() {
        return this.mainAxisSize;
    }

    public final LazyHost getMeasureResult() {
        return this;
    }

    public final int getStartIndex() {
        return this.firstIndex;
    }

    public final float getGridSize() {
        return getPageSizeWithSpacing();
    }

    public final int getLineCount() {
        return this.visibleLines.size();
    }

    public final int getStep() {
        return itemSpan();
    }

    public final int getLevel() {
        return this.level;
    }

    /** Moves to {@code page} at once, with {@code fraction} of a page past it. */
    public final void scrollTo(int page, float fraction, boolean forceRemeasure) {
        int target = coerceInPageRange(page);
        this.state.buffer.setIntValue(target);
        this.state.counter.setFloatValue(fraction);
        this.settledPageState.setIntValue(target);
        this.firstVisiblePage = target;
        this.eventTarget = target;
        this.firstIndex = target;
        if (forceRemeasure) {
            this.remeasureTrigger.setValue(Unit.INSTANCE);
        }
    }

    public final void applyLayout(LazyListItem result, ContextProvider scope, boolean fromScroll) {
        this.layoutState.setValue(result);
        this.scope = scope;
        if (!fromScroll) {
            this.firstVisiblePage = result.index;
            this.eventTarget = result.index;
        }
    }

    public static Object scrollToItem(LazyHost host, int page, Continuation continuation) {
        host.scrollTo(page, 0.0f, true);
        return Unit.INSTANCE;
    }

    public static Object scrollToPage(LazyHost host, int page, Continuation continuation) {
        return scrollToItem(host, page, continuation);
    }

    public static Object measureItemAt(LazyHost host, int page, Continuation continuation) {
        return scrollToItem(host, page, continuation);
    }

    public static Object loadPage(LazyHost host, int page, Continuation continuation) {
        return scrollToItem(host, page, continuation);
    }

    public static Object advanceLevel(LazyHost host, int level, Continuation continuation) {
        host.level = level;
        return scrollToItem(host, level, continuation);
    }
}
