/*
 * Keeps the outcome of measuring a lazy list: the placed items, the header and footer items, the
 * viewport bounds and the scroll position. It answers the MeasureResult calls by passing them to
 * the wrapped result. scrolled tries to move this result by a small pixel delta without measuring
 * again. It either shifts every placed item in place and returns a new instance, or returns null
 * when the caller must measure again. The short constructor builds a result with nothing placed,
 * which scrolled always rejects.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LazyListItem implements MeasureResult {
    public final Object items;
    public final int index;
    public final int count;
    public final int lastIndex;
    public final Orientation orientation;
    public final int viewportStart;
    public final int viewportEnd;
    public final PageInfo firstPage;
    public final PageInfo lastPage;
    public final float offset;
    public final int targetIndex;
    public final boolean hasMoved;
    public final DefaultValues defaultValues;
    public final MeasureResult measureResult;
    public final boolean pinned;
    public final List headers;
    public final List footers;
    public final ContextProvider scope;
    /** The page size and the spacing between pages (the {@code index} and {@code count} given). */
    public final int pageSize;
    public final int spacing;

    public LazyListItem(int index, int count, int lastIndex, int viewportStart, int viewportEnd, DefaultValues defaultValues, MeasureResult measureResult, ContextProvider coroutineScope) {
        // Builds with empty item lists, horizontal orientation, no first or last page, zero
        // offset, not moved and not pinned.
        this(EmptyList.INSTANCE, index, count, lastIndex, Orientation.Horizontal, viewportStart, viewportEnd, null, null, 0.0f, 0, false, defaultValues, measureResult, false, EmptyList.INSTANCE, EmptyList.INSTANCE, coroutineScope);
    }

    public LazyListItem(List items, int index, int count, int lastIndex, Orientation orientation, int viewportStart, int viewportEnd, PageInfo startPage, PageInfo endPage, float offset, int targetIndex, boolean hasMoved, DefaultValues defaultValues, MeasureResult measureResult, boolean pinned, List headers, List footers, ContextProvider coroutineScope) {
        this.items = items;
        this.index = index;
        this.count = count;
        this.lastIndex = lastIndex;
        this.orientation = orientation;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.firstPage = startPage;
        this.lastPage = endPage;
        this.offset = offset;
        this.targetIndex = targetIndex;
        this.hasMoved = hasMoved;
        this.defaultValues = defaultValues;
        this.measureResult = measureResult;
        this.pinned = pinned;
        this.headers = headers;
        this.footers = footers;
        this.scope = coroutineScope;
        this.pageSize = index;
        this.spacing = count;
    }

    public final LazyListItem scrolled(int delta) {
        // The bound used both for the target index and for scaling delta into the offset; for
        // example, index 100 and count 20 give 120.
        int contentSize = this.index + this.count;

        // A pinned result, an empty item list or a missing first page always ends at the final
        // null.
        if (!this.pinned) {
            List items = (List) this.items;
            if (!items.isEmpty() && this.firstPage != null) {
                int targetIndex = this.targetIndex - delta;
                // For example, with contentSize 120, targetIndex 5 and delta 10 the target is -5,
                // so the result is null; delta 3 gives a target of 2 and goes on.
                if (targetIndex < 0 || targetIndex >= contentSize) {
                    return null;
                }

                // The fractional offset moves by delta divided by contentSize; for example, 0.1
                // minus 3/120 gives 0.075.
                float offset = this.offset - (contentSize == 0 ? 0.0f : delta / (float) contentSize);
                // Only a result with a last page and an offset strictly inside (-0.5, 0.5) can be
                // shifted.
                if (this.lastPage != null && !(offset >= 0.5f) && !(offset <= -0.5f)) {
                    PageInfo firstPage = (PageInfo) ListUtils.first(items);
                    PageInfo lastPage = (PageInfo) ListUtils.last(items);
                    int viewportEnd = this.viewportEnd;
                    int viewportStart = this.viewportStart;

                    if (delta < 0) {
                        int leftOverflow = firstPage.offset + contentSize - viewportStart;
                        int rightOverflow = lastPage.offset + contentSize - viewportEnd;
                        // When scrolling back, the shift is refused if the smaller overflow of the
                        // first and last items cannot absorb the delta.
                        if (Math.min(leftOverflow, rightOverflow) <= -delta) {
                            return null;
                        }
                    } else {
                        int leftOverflow = viewportStart - firstPage.offset;
                        int rightOverflow = viewportEnd - lastPage.offset;
                        // For example, viewportStart 0 with the first item at -50 gives 50, and
                        // viewportEnd 1000 with the last item at 900 gives 100. The minimum, 50,
                        // exceeds delta 3, so scrolling goes on.
                        if (Math.min(leftOverflow, rightOverflow) <= delta) {
                            return null;
                        }
                    }

                    int i = 0;
                    // The PageInfo objects are moved in place and the new instance holds the same
                    // lists, so this instance sees the shift too.
                    for (int size = ((Collection) items).size(); i < size; i++) {
                        ((PageInfo) items.get(i)).scrollBy(delta);
                    }
                    int j = 0;
                    List headers = this.headers;
                    for (int size2 = headers.size(); j < size2; j++) {
                        ((PageInfo) headers.get(j)).scrollBy(delta);
                    }
                    int k = 0;
                    List footers = this.footers;
                    for (int size3 = footers.size(); k < size3; k++) {
                        ((PageInfo) footers.get(k)).scrollBy(delta);
                    }

                    // Stays true once any positive delta has been applied.
                    boolean hasMoved = this.hasMoved || delta > 0;
                    boolean pinned = this.pinned;
                    List headersList = headers;
                    return new LazyListItem(
                            items,
                            this.index,
                            this.count,
                            this.lastIndex,
                            this.orientation,
                            this.viewportStart,
                            this.viewportEnd,
                            this.firstPage,
                            this.lastPage,
                            offset,
                            targetIndex,
                            hasMoved,
                            this.defaultValues,
                            this.measureResult,
                            pinned,
                            headersList,
                            footers,
                            this.scope
                    );
                }
            }
        }
        // null tells the caller to measure again.
        return null;
    }

    @Override
    public final void place() {
        this.measureResult.place();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Function1 rulers() {
        return this.measureResult.rulers();
    }

    @Override
    public final Map alignmentLines() {
        return this.measureResult.alignmentLines();
    }

    public final long packedPosition() {
        int h = this.measureResult.getHeight();
        int w = this.measureResult.getWidth();
        // Puts the height in the high 32 bits and the width in the low 32 bits; the mask stops a
        // negative width from filling the high bits. For example, height 2 and width 3 give
        // 0x0000000200000003.
        return (((long) h) << 32) | (((long) w) & 0xffffffffL);
    }
}
