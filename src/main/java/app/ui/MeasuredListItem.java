/*
 * One lazy-list item made of several measured placeables laid end to end along the main axis. The
 * constructor sums their main-axis sizes and takes the largest cross-axis size. place, or
 * moveItem, fills placeOffsets with an x,y pair per placeable. applyPlacements reads each pair
 * back packed into a long, adds visualOffset and hands the placeable to the placement scope. place
 * must run before applyPlacements, which checks that crossAxisOffset has left its
 * Integer.MIN_VALUE sentinel.
 */
package app.ui;

import java.util.List;

public final class MeasuredListItem implements LazyItemProvider {
    public final List items;
    public final int[] placeOffsets;
    public final int mainAxisSize;
    public final long visualOffset;
    public final boolean isVertical;
    /**
     * Holds the last main-axis position passed to place.
     */
    public int mainAxisSize2;

    public final int mainAxisSizeWithSpacing;
    public final VerticalBias verticalAlignment;
    public final Measurer horizontalAlignment;
    public final int crossAxisMaxSize;
    public final LayoutDirection2 density;
    public final int spacing;
    public final Object key;
    public int crossAxisOffset;
    public final androidx.compose.foundation.lazy.layout.O itemProvider;
    public final Object contentType;

    public boolean placed = false;

    public MeasuredListItem(
            int index,
            List items,
            boolean isVertical,
            Measurer horizontalAlignment,
            VerticalBias verticalAlignment,
            LayoutDirection2 density,
            int contentPaddingStart,
            int contentPaddingEnd,
            int spacing,
            long visualOffset,
            Object key,
            Object contentType,
            androidx.compose.foundation.lazy.layout.O itemProvider,
            long key2
    ) {
        this.index = index;
        this.items = items;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.density = density;
        // contentPaddingStart, contentPaddingEnd and key2 are not used in this class.
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        // Integer.MIN_VALUE marks an item that has not been placed yet. applyPlacements tests for
        // it.
        this.crossAxisOffset = Integer.MIN_VALUE;

        // Measurement logic
        int mainAxisSizeSum = 0;
        int maxCrossAxisSize = 0;
        for (int i = 0; i < items.size(); i++) {
            IntPair measurable = (IntPair) items.get(i);
            // Example: vertical placeables of 20x10 and 30x15 give a main-axis size of 10 + 15 =
            // 25 and a cross-axis size of 30.
            mainAxisSizeSum += isVertical ? measurable.height : measurable.width;
            maxCrossAxisSize = Math.max(maxCrossAxisSize, isVertical ? measurable.width : measurable.height);
        }

        mainAxisSize = mainAxisSizeSum;
        // Spacing is added to the summed size and the result is clamped at zero. Sum 25 with
        // spacing 8 gives 33, and with spacing -30 gives 0.
        mainAxisSizeWithSpacing = (mainAxisSizeSum + spacing >= 0) ? mainAxisSizeSum + spacing : 0;
        crossAxisMaxSize = maxCrossAxisSize;

        // Two ints per placeable: x at index 2i and y at index 2i+1.
        placeOffsets = new int[items.size() * 2];
    }

    public final int index;

    @Override
    public void release() {
        placed = true;
    }

    public void place(int mainAxisPosition, int crossAxisPosition, int flags) {
        this.mainAxisSize2 = mainAxisPosition;
        // In vertical mode the third argument becomes the cross-axis offset. Otherwise
        // crossAxisPosition does.
        this.crossAxisOffset = isVertical ? flags : crossAxisPosition;
        int currentMainAxisPosition = mainAxisPosition;
        for (int i = 0; i < items.size(); i++) {
            IntPair measurable = (IntPair) items.get(i);
            if (isVertical) {
                Measurer hAlign = this.horizontalAlignment;
                if (hAlign == null) {
                    Checks2.fail("null horizontalAlignment when isVertical == true");
                    throw new UnexpectedBranchException();
                }
                // Vertical: x comes from aligning the width against crossAxisPosition, and y is a
                // running position advanced by each height. Starting at 100 with heights 10 and 15
                // gives y values 100 and 110.
                placeOffsets[i * 2] = hAlign.measure(measurable.width, crossAxisPosition, density);
                placeOffsets[i * 2 + 1] = currentMainAxisPosition;
                currentMainAxisPosition += measurable.height;
            } else {
                // Horizontal: x is the running position advanced by each width, and y comes from
                // aligning the height against the third argument.
                placeOffsets[i * 2] = currentMainAxisPosition;
                VerticalBias vAlign = this.verticalAlignment;
                if (vAlign == null) {
                    Checks2.fail("null verticalAlignment when isVertical == false");
                    throw new UnexpectedBranchException();
                }
                placeOffsets[i * 2 + 1] = vAlign.align(measurable.height, flags);
                currentMainAxisPosition += measurable.width;
            }
        }
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getContentType(int itemIndex) {
        return ((IntPair) items.get(itemIndex)).getKey();
    }

    @Override
    public long getItemId(int itemIndex) {
        // Packs x into the high 32 bits and y into the low 32 bits. The mask stops a negative y
        // from sign-extending over x.
        return (long) placeOffsets[itemIndex * 2] << 32 | ((long) placeOffsets[itemIndex * 2 + 1] & 0xFFFFFFFFL);
    }

    @Override
    public int getItemCount() {
        // Each item spans one line and starts at lane 0 (getStartIndex).
        return 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return isVertical;
    }

    @Override
    public int getLineCount() {
        return mainAxisSizeWithSpacing;
    }

    @Override
    public void moveItem(int index, int main2, int cross2) {
        // The three arguments pass straight through to place as main position, cross position and
        // flags.
        place(index, main2, cross2);
    }

    public void applyPlacements(PlacementContext scope) {
        // Reports a misuse when the item was never positioned.
        if (crossAxisOffset == Integer.MIN_VALUE) {
            Checks2.checkArgument("position() should be called first");
        }
        for (int i = 0; i < items.size(); i++) {
            IntPair measurable = (IntPair) items.get(i);
            int mainAxisAlignment = isVertical ? measurable.height : measurable.width;

            long offset = getItemId(i);

            itemProvider.o(i, key);

            // visualOffset is added to the packed position of each placeable before it is placed.
            long finalOffset = PackedPoint.add(offset, visualOffset);
            if (isVertical) {
                PlacementContext.placeForVertical(scope, measurable, finalOffset);
            } else {
                PlacementContext.placeForHorizontal(scope, measurable, finalOffset);
            }
        }
    }

    /** The item's span in its line ({@link #getItemCount()}). */
    @Override
    public int getSize() {
        return getItemCount();
    }

    /** The item's lane ({@link #getStartIndex()}). */
    @Override
    public int getPosition() {
        return getStartIndex();
    }

    /** Where the content at {@code index} goes once positioned ({@link #getItemId(int)}). */
    @Override
    public long getOffset(int index) {
        return getItemId(index);
    }

    /** Whether the item was marked as placed outside the scrolled items ({@link #release()}). */
    @Override
    public boolean isVisible() {
        return placed;
    }
}
