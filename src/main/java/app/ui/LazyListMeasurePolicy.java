package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of the lazy list and the lazy vertical grid (Compose's rememberLazyListMeasurePolicy and
 * rememberLazyGridMeasurePolicy) in their plainest form, over lines: an item in a list, a row of cells in a grid
 * ({@link #columns}). From the state's first visible item and its offset, moved by the scroll the state took since
 * the last pass (the first visible item found again by its key if the items moved), it composes and measures the
 * lines that cover the viewport, and no others; a scroll stops at either end, and the lines of a list shorter than
 * its viewport are placed by its arrangement. It writes the first visible item, its offset and key, the ends and
 * the layout info back to the state. The main axis must be bounded, as Compose requires.
 */
public final class LazyListMeasurePolicy implements TwoArgFunction, FunctionType {
    public final BoundsOwner state;
    public final boolean vertical;
    public final PaddingProvider contentPadding;
    public final NestedScrollingChild verticalArrangement;
    public final ArrangementStrategy horizontalArrangement;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalBias verticalAlignment;
    /** The grid's columns, or null for a list. */
    public final GridColumns columns;

    public LazyListMeasurePolicy(BoundsOwner state, boolean vertical, PaddingProvider contentPadding, NestedScrollingChild verticalArrangement,
            ArrangementStrategy horizontalArrangement, HorizontalAlignment horizontalAlignment, VerticalBias verticalAlignment, GridColumns columns) {
        this.state = state;
        this.vertical = vertical;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.columns = columns;
    }

    /** A measured line: its first item, its placeables with their offsets across the line, and its size along it. */
    static final class Line {
        final int firstItem;
        final List<IntPair> placeables = new ArrayList<>();
        final List<Integer> crossOffsets = new ArrayList<>();
        int mainSize;
        int position;

        Line(int firstItem) {
            this.firstItem = firstItem;
        }
    }

    @Override
    public Object apply2(Object scopeArg, Object constraintsArg) {
        LazyLayoutScope scope = (LazyLayoutScope) scopeArg;
        long constraints = ((Number) constraintsArg).longValue();
        state.remeasurement = scope::remeasure;
        if (vertical ? !Constraints.hasBoundedHeight(constraints) : !Constraints.hasBoundedWidth(constraints)) {
            throw new IllegalStateException((vertical ? "Vertically" : "Horizontally")
                    + " scrollable component was measured with an infinity maximum " + (vertical ? "height" : "width") + " constraints");
        }
        LayoutDirection2 direction = scope.getLayoutDirection();
        boolean rtl = direction == LayoutDirection2.Rtl;
        PaddingProvider padding = contentPadding;
        int left = padding == null ? 0 : scope.roundToPx(padding.calculateLeftPadding(direction));
        int right = padding == null ? 0 : scope.roundToPx(padding.calculateRightPadding(direction));
        int top = padding == null ? 0 : scope.roundToPx(padding.calculateTopPadding());
        int bottom = padding == null ? 0 : scope.roundToPx(padding.calculateBottomPadding());
        int before = vertical ? top : rtl ? right : left;
        int after = vertical ? bottom : rtl ? left : right;
        int crossPadding = vertical ? left + right : top + bottom;
        int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int crossAvailable = crossMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, crossMax - crossPadding);
        int viewport = Math.max(0, mainMax - before - after);
        float mainSpacingDp = vertical ? (verticalArrangement != null ? verticalArrangement.getSpacing() : 0.0f)
                : (horizontalArrangement != null ? horizontalArrangement.getSpacing() : 0.0f);
        int spacing = scope.roundToPx(mainSpacingDp);

        List<Integer> cells = null;
        int[] cellOffsets = null;
        if (columns != null) {
            int crossSpacing = scope.roundToPx(horizontalArrangement != null ? horizontalArrangement.getSpacing() : 0.0f);
            cells = columns.calculateCrossAxisCellSizes(scope.getDensity(), crossAvailable, crossSpacing);
            cellOffsets = new int[cells.size()];
            for (int i = 1; i < cellOffsets.length; i++) {
                cellOffsets[i] = cellOffsets[i - 1] + cells.get(i - 1) + crossSpacing;
            }
        }
        int perLine = cells == null ? 1 : cells.size();
        ItemCounter items = scope.items;
        int count = items.getItemCount();
        int lineCount = (count + perLine - 1) / perLine;

        Map<Integer, Line> measured = new HashMap<>();
        List<Integer> finalCells = cells;
        int[] finalCellOffsets = cellOffsets;
        java.util.function.IntFunction<Line> line = index -> measured.computeIfAbsent(index, l -> {
            Line result = new Line(l * perLine);
            for (int i = 0; i < perLine && result.firstItem + i < count; i++) {
                long childConstraints = finalCells != null ? Constraints.pack(finalCells.get(i), finalCells.get(i), 0, Constraints.INFINITY)
                        : vertical ? Constraints.pack(0, crossAvailable, 0, Constraints.INFINITY)
                        : Constraints.pack(0, Constraints.INFINITY, 0, crossAvailable);
                for (IntPair placeable : scope.measure(result.firstItem + i, childConstraints)) {
                    result.placeables.add(placeable);
                    result.crossOffsets.add(finalCellOffsets != null ? finalCellOffsets[i] : -1);
                    result.mainSize = Math.max(result.mainSize, vertical ? placeable.height : placeable.width);
                }
            }
            return result;
        });

        List<Line> visible = new ArrayList<>();
        int first = 0;
        int offset = 0;
        boolean canForward = false;
        if (lineCount > 0) {
            int firstItem = state.cell.row.getValue();
            if (state.firstVisibleKey != null && firstItem < count && !state.firstVisibleKey.equals(items.getKey(firstItem))) {
                int moved = items.indexOf(state.firstVisibleKey);
                firstItem = moved >= 0 ? moved : firstItem;
            }
            first = Math.max(0, Math.min(firstItem, count - 1)) / perLine;
            int delta = Math.round(state.scrollToBeConsumed);
            state.scrollToBeConsumed -= delta;
            offset = state.cell.column.getValue() + delta;
            // back over the lines the scroll brought in before the first, then past the lines it took wholly out
            while (offset < 0 && first > 0) {
                first--;
                offset += line.apply(first).mainSize + spacing;
            }
            offset = Math.max(offset, 0);
            while (first < lineCount - 1 && offset >= line.apply(first).mainSize + spacing) {
                offset -= line.apply(first).mainSize + spacing;
                first++;
            }
            int position = -offset;
            int next = first;
            while (next < lineCount && (position < viewport || visible.isEmpty())) {
                Line measuredLine = line.apply(next++);
                visible.add(measuredLine);
                position += measuredLine.mainSize + spacing;
            }
            int end = position - spacing;
            if (next == lineCount && end < viewport) { // the end is in view: it stays at the viewport's end
                offset -= viewport - end;
                while (offset < 0 && first > 0) {
                    first--;
                    Line measuredLine = line.apply(first);
                    visible.add(0, measuredLine);
                    offset += measuredLine.mainSize + spacing;
                }
                offset = Math.max(offset, 0);
                end = viewport;
            }
            canForward = next < lineCount || end > viewport;
            position = -offset;
            for (Line visibleLine : visible) {
                visibleLine.position = position;
                position += visibleLine.mainSize + spacing;
            }
        }

        int content = 0;
        int cross = 0;
        for (Line visibleLine : visible) {
            content = Math.max(content, visibleLine.position + visibleLine.mainSize);
            for (IntPair placeable : visibleLine.placeables) {
                cross = Math.max(cross, vertical ? placeable.width : placeable.height);
            }
        }
        boolean fits = first == 0 && offset == 0 && !canForward;
        int mainSize = fits ? Math.min(mainMax, Math.max(content + before + after, vertical ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints)))
                : mainMax;
        int crossSize = cells != null && crossMax != Constraints.INFINITY ? crossMax : cross + crossPadding;
        int width = vertical ? Constraints.constrainWidth(crossSize, constraints) : mainSize;
        int height = vertical ? mainSize : Constraints.constrainHeight(crossSize, constraints);
        int crossSpace = (vertical ? width : height) - crossPadding;
        if (fits && !visible.isEmpty() && (vertical ? verticalArrangement != null : horizontalArrangement != null)) {
            int[] sizes = new int[visible.size()];
            int[] positions = new int[sizes.length];
            for (int i = 0; i < sizes.length; i++) {
                sizes[i] = visible.get(i).mainSize;
            }
            int space = mainSize - before - after;
            if (vertical) {
                verticalArrangement.onNestedPreScroll(scope.getDensity(), space, sizes, positions);
            } else {
                horizontalArrangement.arrange(scope.getDensity(), space, sizes, LayoutDirection2.Ltr, positions);
            }
            for (int i = 0; i < sizes.length; i++) {
                visible.get(i).position = positions[i];
            }
        }

        List<VisibleItem> visibleItems = new ArrayList<>();
        for (Line visibleLine : visible) {
            for (int i = 0; i < perLine && visibleLine.firstItem + i < count; i++) {
                visibleItems.add(new VisibleItem(visibleLine.firstItem + i, visibleLine.position, visibleLine.mainSize));
            }
        }
        state.cell.row.setValue(first * perLine);
        state.cell.column.setValue(offset);
        state.firstVisibleKey = count > 0 ? items.getKey(first * perLine) : null;
        state.canScrollForward = canForward;
        state.canScrollBackward = first > 0 || offset > 0;
        state.orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
        state.mainAxisSize = (long) width << 32 | height & 0xffffffffL;
        state.start = visibleItems.isEmpty() ? 0 : visibleItems.get(0).index;
        state.end = visibleItems.isEmpty() ? 0 : visibleItems.get(visibleItems.size() - 1).index;
        state.layoutInfoState.setValue(new GridLayoutInfo(vertical ? Axis.Vertical : Axis.Horizontal, state.mainAxisSize,
                Collections.unmodifiableList(visibleItems), count));

        Function1 placement = placementScope -> {
            for (Line visibleLine : visible) {
                for (int i = 0; i < visibleLine.placeables.size(); i++) {
                    IntPair placeable = visibleLine.placeables.get(i);
                    int cellOffset = visibleLine.crossOffsets.get(i);
                    int x;
                    int y;
                    if (vertical) {
                        int along = cellOffset >= 0 ? cellOffset
                                : horizontalAlignment != null ? horizontalAlignment.measure(placeable.width, crossSpace, LayoutDirection2.Ltr) : 0;
                        x = rtl ? width - right - along - placeable.width : left + along;
                        y = before + visibleLine.position;
                    } else {
                        int along = before + visibleLine.position;
                        x = rtl ? width - along - placeable.width : along;
                        y = top + (verticalAlignment != null ? verticalAlignment.align(placeable.height, crossSpace) : 0);
                    }
                    Placeable.place((Placeable) placementScope, placeable, x, y);
                }
            }
            return Unit.INSTANCE;
        };
        return scope.scope.layout(width, height, placement);
    }

    /**
     * The keys of the items near the state's first visible item (Compose's {@code NearestRangeKeyIndexMap}): where an
     * item with a key is now, searched within a hundred items either side of that index.
     */
    public static final class NearestKeys implements KeyIndexMap {
        private static final int RANGE = 100;
        private final UiHelpers2 content;
        private final BoundsOwner state;

        public NearestKeys(UiHelpers2 content, BoundsOwner state) {
            this.content = content;
            this.state = state;
        }

        @Override
        public int getIndex(Object key) {
            int count = content.getIntervals().size;
            int center = state.cell.row.getValue();
            for (int i = Math.max(0, center - RANGE); i < Math.min((long) count, center + (long) RANGE); i++) {
                if (key.equals(content.getKey(i))) {
                    return i;
                }
            }
            return -1;
        }

        /** None kept: the content gives each index's key. */
        @Override
        public Object getKey(int index) {
            return null;
        }
    }
}
