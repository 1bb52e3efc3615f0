/*
 * Presents two kinds of scrollable state behind one index-based interface, so callers can read
 * positions, estimate distances and jump to items without knowing which state they hold. Each
 * method switches on kind and casts source to the matching type, so a source of the other type
 * fails with ClassCastException. transform passes values straight to the delegate in both
 * branches.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

// kind 0 wraps a LazyListHost, any other kind a LazyHost.
public final class SeriesAdapter implements FloatTransform {
    public final int kind;
    public final ScrollSpec source;
    public final FloatTransform delegate;

    public SeriesAdapter(FloatTransform delegate, ScrollSpec source, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final float transform(float v) {
        switch (this.kind) {
            case 0:
                return this.delegate.transform(v);
            default:
                return this.delegate.transform(v);
        }
    }

    /**
     * For a list, the count is scrollPosition's offset and the base is its index. For the other
     * kind they are scrollOffset and firstIndex.
     */
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((LazyListHost) this.source).scrollPosition.offset.getIntValue();
            default:
                return ((LazyHost) this.source).scrollOffset;
        }
    }

    public final int getBase() {
        switch (this.kind) {
            case 0:
                return ((LazyListHost) this.source).scrollPosition.index.getIntValue();
            default:
                return ((LazyHost) this.source).firstIndex;
        }
    }

    public final int getEnd() {
        switch (this.kind) {
            case 0:
                {
                    // An empty visible list gives end 0 rather than failing. The other kind reads
                    // the last visible line through ListUtils.last with no such guard.
                    ItemInfo last = (ItemInfo) ListUtils.lastOrNull(((LazyListHost) this.source).getLayoutInfo().visibleItems);
                    return last != null ? last.index : 0;
                }
            default:
                return ((LineItem) ListUtils.last(((LazyHost) this.source).getMeasureResult().visibleLines)).index;
        }
    }

    /** Jumps to the item (page) at {@code index}, at its start ({@code snapToItem}). */
    public final void setPosition(int index) {
        switch (this.kind) {
            case 0:
                ((LazyListHost) this.source).scrollToItem(index);
                break;
            default:
                ((LazyHost) this.source).scrollTo(index, 0.0f, true);
                break;
        }
    }

    public final int computeOffset(int targetIndex) {
        switch (this.kind) {
            case 0:
                {
                    LayoutInfo info = ((LazyListHost) this.source).getLayoutInfo();
                    boolean empty = info.visibleItems.isEmpty();
                    int offset = 0;
                    // An empty layout returns 0 at once, whatever the target.
                    if (!empty) {
                        int base = getBase();
                        // A target inside [base, end] is looked up among the visible items by
                        // index, and the first match supplies its offset. A target in range that
                        // no visible item carries returns 0.
                        if (targetIndex <= getEnd() && base <= targetIndex) {
                            Object items = info.visibleItems;
                            int size = ((Collection) items).size();
                            int index = 0;
                            Object match;
                            while (true) {
                                if (index >= size) {
                                    match = null;
                                    break;
                                }
                                match = ((List) items).get(index);
                                if (((ItemInfo) match).index == targetIndex) {
                                    break;
                                }
                                index++;
                            }
                            ItemInfo item = (ItemInfo) match;
                            if (item != null) {
                                offset = item.offset;
                            }
                            return offset;
                        }
                        // Targets outside the visible range are estimated from the average item
                        // size. With base 10, count 30 and average 100, target 15 gives 5 * 100 -
                        // 30 = 470, and target 8 gives -2 * 100 - 30 = -230.
                        int averageSize = LayoutMetrics.averageItemSize(info);
                        offset = (targetIndex - getBase()) * averageSize - getCount();
                    }
                    return offset;
                }
            default:
                {
                    LazyHost lazyGridState = (LazyHost) this.source;
                    // The grid offset is the row distance in grid units minus one grid size per
                    // current line. It is then clamped so that scrollPosition plus the offset
                    // stays within lowerBound and upperBound, and the clamped delta is returned.
                    // With grid size 50, start index 2, target 6 and one line, 50 * 4 - 50 = 150.
                    // From position 900 with bounds 0 to 1000, the target 1050 clamps to 1000,
                    // giving 100.
                    int rowIndex = targetIndex - lazyGridState.getStartIndex();
                    int positionOffset = UiHelpers.roundToInt(lazyGridState.getGridSize() * rowIndex - lazyGridState.measures.lines.getLineCount() * lazyGridState.getGridSize() + 0);
                    return (int) (FloatDelegate.coerceInLong(BandSetFactory.scrollPosition(lazyGridState) + positionOffset, lazyGridState.lowerBound, lazyGridState.upperBound) - BandSetFactory.scrollPosition(lazyGridState));
                }
        }
    }

    public final void applyPosition(int position) {
        switch (this.kind) {
            case 0:
                ((LazyListHost) this.source).scrollToItem(position);
                return;
            default:
                {
                    LazyHost lazyGridState = (LazyHost) this.source;
                    // The fraction passed is 0 divided by the grid size, which is 0 for any
                    // nonzero grid size, so the item lands at its start as in setPosition.
                    lazyGridState.scrollTo(position, (float) 0 / lazyGridState.getGridSize(), true);
                    return;
                }
        }
    }
}
