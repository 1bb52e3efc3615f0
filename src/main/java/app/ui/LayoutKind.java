/*
 * Nine shared measure policies, each chosen by the type given to the constructor, that turn a list
 * of measurables and packed constraints into a measure result with a placer. Several measure every
 * child and take the largest width and height. Others take the minimum or maximum constraints
 * without measuring any child. One lays out a leading icon, a label and a trailing icon side by
 * side. Any type outside 0 to 8 wraps the children into rows and calls placeWrapped to close each
 * row.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class LayoutKind implements IntrinsicMeasurePolicy {
    public static final LayoutKind ROW;
    public static final LayoutKind COLUMN;
    public static final LayoutKind BOX;
    public static final LayoutKind FLOW_ROW;
    public static final LayoutKind FLOW_COLUMN;
    public static final LayoutKind TEXT_FIELD;
    public static final LayoutKind CONTENT;
    public static final LayoutKind WRAP;
    public static final LayoutKind FILL;
    /**
     * Picks the branch in measure; the nine constants use 0 to 8, and any other value selects row
     * wrapping.
     */
    public final int type;

    static {
        // Type numbers are given in declaration order; measure switches on the number, so
        // behaviour follows the number and not the constant's name.
        LayoutKind layoutKind = new LayoutKind(0);
        ROW = layoutKind;
        LayoutKind layoutKind2 = new LayoutKind(1);
        COLUMN = layoutKind2;
        LayoutKind layoutKind3 = new LayoutKind(2);
        BOX = layoutKind3;
        LayoutKind layoutKind4 = new LayoutKind(3);
        FLOW_ROW = layoutKind4;
        LayoutKind layoutKind5 = new LayoutKind(4);
        FLOW_COLUMN = layoutKind5;
        LayoutKind layoutKind6 = new LayoutKind(5);
        TEXT_FIELD = layoutKind6;
        LayoutKind layoutKind7 = new LayoutKind(6);
        CONTENT = layoutKind7;
        LayoutKind layoutKind8 = new LayoutKind(7);
        WRAP = layoutKind8;
        LayoutKind layoutKind9 = new LayoutKind(8);
        FILL = layoutKind9;
    }

    public LayoutKind(int i) {
        this.type = i;
    }

    // Closes the current row: puts it in front of the finished rows and records its height and vertical offset.
    public static final void placeWrapped(ArrayList arrayList, IntHolder2 intHolder2, LayoutMeasureScope contentFactory2, ArrayList arrayList2, ArrayList arrayList3, IntHolder2 intHolder22, ArrayList arrayList4, IntHolder2 intHolder23, IntHolder2 intHolder24) {
        int start;
        float f = LayoutDefaults.MediumSpacing;
        // The row gap goes before every row except the first. Example with rows of 40 and 30 and
        // gap g: offsets are 0 and 40+g, and the running total ends at 70+g.
        if (!arrayList.isEmpty()) {
            start = intHolder2.value;
            intHolder2.value = contentFactory2.roundToPx(f) + start;
        }
        // A copy is stored because the current-row list is cleared and reused for the next row.
        arrayList.add(0, ListUtils.copyOf(arrayList2));
        arrayList3.add(Integer.valueOf(intHolder22.value));
        arrayList4.add(Integer.valueOf(intHolder2.value));
        intHolder2.value += intHolder22.value;
        // The widest row so far becomes the layout width.
        intHolder23.value = Math.max(intHolder23.value, intHolder24.value);
        // Resets the row list, row width and row height for the next row.
        arrayList2.clear();
        intHolder24.value = 0;
        intHolder22.value = 0;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, List list, long j) {
        Alignment alignment = Alignment.EMPTY;
        switch (this.type) {
            case 0: {
                int size = list.size();
                ArrayList placements = new ArrayList<>(size);
                int size1 = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size1; index++) {
                    // Each child is measured with the parent's constraints, and the result is as
                    // large as the largest child on each axis.
                    IntPair placement = ((IntAccessor) list.get(index)).readChunk(j);
                    width = Math.max(width, placement.width);
                    height = Math.max(height, placement.height);
                    placements.add(placement);
                }
                // With no children the size falls back to the minimum constraints instead of 0 by
                // 0.
                if (list.isEmpty()) {
                    width = Constraints.minWidth(j);
                    height = Constraints.minHeight(j);
                }
                return contentFactory2.create(width, height, alignment, new PlaceablesPlacer(0, placements));
            }
            case 1: {
                int index = 0;
                int size = list.size();
                MeasureResult measured;
                // An empty list gives 0 by 0; a single child is measured and used as the size
                // directly; more children give the largest width and height.
                if (size != 0) {
                    if (size != 1) {
                        int size1 = list.size();
                        ArrayList placements = new ArrayList<>(size1);
                        int size2 = list.size();
                        int width = 0;
                        int height = 0;
                        for (; index < size2; index++) {
                            IntPair placement = ((IntAccessor) list.get(index)).readChunk(j);
                            width = Math.max(width, placement.width);
                            height = Math.max(height, placement.height);
                            placements.add(placement);
                        }
                        measured = contentFactory2.create(width, height, alignment, new PlaceablesPlacer(1, placements));
                    } else {
                        IntPair placement = ((IntAccessor) list.get(0)).readChunk(j);
                        measured = contentFactory2.create(placement.width, placement.height, alignment, new PlaceableAction(placement, 0));
                    }
                } else {
                    measured = contentFactory2.create(0, 0, alignment, Direction.START);
                }
                return measured;
            }
            case 2: {
                int size = list.size();
                ArrayList placements = new ArrayList<>(size);
                int size1 = list.size();
                for (int index = 0; index < size1; index++) {
                    placements.add(((IntAccessor) list.get(index)).readChunk(j));
                }
                // The children are measured, but the size is the maximum constraints whatever
                // their sizes are.
                return contentFactory2.create(Constraints.maxWidth(j), Constraints.maxHeight(j), alignment, new PlaceablesPlacer(3, placements));
            }
            case 3:
                // Takes the minimum constraints without measuring any child.
                return contentFactory2.create(Constraints.minWidth(j), Constraints.minHeight(j), alignment, Direction.END);
            case 4: {
                int size = list.size();
                int index = 0;
                IntPair trailing;
                Object leadingItem;
                while (true) {
                    trailing = null;
                    if (index >= size) {
                        leadingItem = null;
                        break;
                    }
                    leadingItem = list.get(index);
                    // The icons are found by the tag read from each measurable: the first tagged
                    // leadingIcon and the first tagged trailingIcon, and either may be absent.
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.o.o((IntAccessor) leadingItem), "leadingIcon")) {
                        break;
                    }
                    index++;
                }
                IntAccessor leadingMeasurable = (IntAccessor) leadingItem;
                IntPair leading;
                if (leadingMeasurable != null) {
                    // Each icon is measured with a copy of the parent constraints with 0 passed
                    // for its changed bounds.
                    leading = leadingMeasurable.readChunk(Constraints.copy(j, 0, 0, 0, 0, 10));
                } else {
                    leading = null;
                }
                int leadingWidth = leading != null ? leading.width : 0;
                int leadingHeight = leading != null ? leading.height : 0;
                int size1 = list.size();
                int index2 = 0;
                Object trailingItem;
                while (true) {
                    if (index2 >= size1) {
                        trailingItem = null;
                        break;
                    }
                    trailingItem = list.get(index2);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.o.o((IntAccessor) trailingItem), "trailingIcon")) {
                        break;
                    }
                    index2++;
                }
                IntAccessor trailingMeasurable = (IntAccessor) trailingItem;
                if (trailingMeasurable != null) {
                    trailing = trailingMeasurable.readChunk(Constraints.copy(j, 0, 0, 0, 0, 10));
                }
                int trailingWidth = trailing != null ? trailing.width : 0;
                int trailingHeight = trailing != null ? trailing.height : 0;
                int size2 = list.size();
                for (int index3 = 0; index3 < size2; index3++) {
                    IntAccessor measurable = (IntAccessor) list.get(index3);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.o.o(measurable), "label")) {
                        // The label gets the width left after both icons, because the constraints
                        // are offset by minus their combined width. Example: two 24 px icons and a
                        // 200 px maximum leave the label 152 px.
                        IntPair label = measurable.readChunk(Constraints2.offset(j, -(leadingWidth + trailingWidth), 0, 2));
                        // The width is the sum of the three widths and the height is the tallest
                        // of the three; a missing icon counts as 0 in both.
                        int width = leadingWidth + label.width + trailingWidth;
                        int max = Math.max(leadingHeight, Math.max(label.height, trailingHeight));
                        return contentFactory2.create(width, max, alignment, new IconLabelPlacer(leading, leadingHeight, max, label, leadingWidth, trailing, trailingHeight));
                    }
                }
                // A list without a label child throws here, even if icons are present.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 5:
                return contentFactory2.create(Constraints.maxWidth(j), Constraints.maxHeight(j), alignment, DefaultKeys.FILL);
            case 6:
                return contentFactory2.create(Constraints.minWidth(j), Constraints.minHeight(j), alignment, DefaultKeys.WRAP);
            case 7: {
                int size = list.size();
                ArrayList placements = new ArrayList<>(size);
                int size1 = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size1; index++) {
                    IntPair placement = ((IntAccessor) list.get(index)).readChunk(j);
                    width = Math.max(width, placement.width);
                    height = Math.max(height, placement.height);
                    placements.add(placement);
                }
                // Like type 0, except that an empty list gives 0 by 0 instead of the minimums.
                return contentFactory2.create(width, height, alignment, new PlaceablesPlacer(6, placements));
            }
            case 8:
                // Takes the maximum on each bounded axis and 0 on an unbounded one, so the size is
                // never infinite.
                return contentFactory2.create(Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : 0, Constraints.hasBoundedHeight(j) ? Constraints.maxHeight(j) : 0, alignment, ShapeKind.EMPTY);
            default: {
                ArrayList rows = new ArrayList<>();
                ArrayList rowHeights = new ArrayList<>();
                ArrayList rowOffsets = new ArrayList<>();
                IntHolder2 maxWidth = new IntHolder2();
                IntHolder2 totalHeight = new IntHolder2();
                ArrayList currentRow = new ArrayList<>();
                IntHolder2 rowWidth = new IntHolder2();
                IntHolder2 rowHeight = new IntHolder2();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    // Children are measured in order. A child that would push the row past
                    // maxWidth, with the gap included, first closes the current row. Example: max
                    // 100, gap 8, row width 60, child 40: 60+8+40 = 108 > 100, so the child starts
                    // a new row.
                    IntPair placement = ((IntAccessor) list.get(index)).readChunk(j);
                    boolean empty = currentRow.isEmpty();
                    float itemSpacing = LayoutDefaults.ItemSpacing;
                    // The first child of a row is never wrapped, so a child wider than the maximum
                    // still gets a row of its own.
                    if (!empty) {
                        int currentWidth = rowWidth.value;
                        if (contentFactory2.roundToPx(itemSpacing) + currentWidth + placement.width > Constraints.maxWidth(j)) {
                            float edgeSpacing = LayoutDefaults.EdgeSpacing;
                            placeWrapped(rows, totalHeight, contentFactory2, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
                        }
                    }
                    // The gap is added only between items, never before the first item of a row.
                    if (!currentRow.isEmpty()) {
                        int currentWidth = rowWidth.value;
                        rowWidth.value = contentFactory2.roundToPx(itemSpacing) + currentWidth;
                    }
                    currentRow.add(placement);
                    rowWidth.value += placement.width;
                    rowHeight.value = Math.max(rowHeight.value, placement.height);
                }
                // The last partial row is closed after the loop.
                if (!currentRow.isEmpty()) {
                    float edgeSpacing = LayoutDefaults.EdgeSpacing;
                    placeWrapped(rows, totalHeight, contentFactory2, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
                }
                // The final size is at least the minimum constraints on each axis.
                int max = Math.max(maxWidth.value, Constraints.minWidth(j));
                int max1 = Math.max(totalHeight.value, Constraints.minHeight(j));
                float edgeSpacing = LayoutDefaults.EdgeSpacing;
                return contentFactory2.create(max, max1, alignment, new WrappedRowsPlacer(rows, contentFactory2, max, rowOffsets));
            }
        }
    }
}
