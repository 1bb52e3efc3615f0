/*
 * Measures every child with the same constraints and sizes the layout to the widest and tallest
 * child, placed with Alignment.CENTER. It also stores that size in a MeasuredSizeState. Each of
 * the four intrinsic queries returns the largest value its children report for the given extent,
 * or 0 when there are no children. measure stores the size during a lookahead pass, and during
 * ordinary passes only until a lookahead pass has happened.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl2 implements IntrinsicMeasurePolicy {
    /**
     * Set by the first lookahead measure; after that, ordinary passes stop overwriting the stored
     * size.
     */
    public boolean initialized;
    public final MeasuredSizeState stateHolder;

    public MeasurePolicyImpl2(MeasuredSizeState stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Scans from index 1 to the last index, keeping the largest convertIndexD result. A single
     * child returns its own value without entering the loop.
     */
    @Override
    public final int maxIntrinsicWidth(ViewportState scope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((IntAccessor) measurables.get(0)).convertIndexD(height);
        int last = CollectionUtils.lastIndexOfList(measurables);
        int index = 1;
        if (1 <= last) {
            while (true) {
                int value = ((IntAccessor) measurables.get(index)).convertIndexD(height);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    return max;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Uses the same largest-value scan, over convertIndexB.
     */
    @Override
    public final int minIntrinsicHeight(ViewportState scope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int min = ((IntAccessor) measurables.get(0)).convertIndexB(width);
        int last = CollectionUtils.lastIndexOfList(measurables);
        int index = 1;
        if (1 <= last) {
            while (true) {
                int value = ((IntAccessor) measurables.get(index)).convertIndexB(width);
                if (value > min) {
                    min = value;
                }
                if (index == last) {
                    return min;
                }
                index++;
            }
        }
        return min;
    }

    /**
     * Measures each child with the incoming constraints and tracks the widest width and the
     * tallest height, which become the layout size.
     */
    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        int maxWidth;
        int size = measurables.size();
        ArrayList placeables = new ArrayList(size);
        int size2 = measurables.size();
        int maxWidth2 = 0;
        maxWidth = 0;
        for (int index = 0; index < size2; index++) {
            IntPair placeable = ((IntAccessor) measurables.get(index)).readChunk(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxWidth2 = Math.max(maxWidth2, placeable.height);
            placeables.add(placeable);
        }
        boolean firstPass = scope.isLookahead();
        MeasuredSizeState holder = this.stateHolder;
        if (firstPass) {
            this.initialized = true;
            // Packs width into the high 32 bits and height into the low 32, so width 100 and
            // height 40 give (100 << 32) | 40. Masking keeps a negative height from filling the
            // high bits.
            holder.state.setValue(new PackedOffset(0xffffffffL & maxWidth2 | (((long) maxWidth) << 32)));
        } else if (!this.initialized) {
            holder.state.setValue(new PackedOffset(0xffffffffL & maxWidth2 | (((long) maxWidth) << 32)));
        }
        // Hands the measured placeables, in child order, to the result's placement task.
        ForEachTask task = new ForEachTask(2, placeables);
        return scope.create(maxWidth, maxWidth2, Alignment.CENTER, task);
    }

    /**
     * Uses the same largest-value scan, over convertIndexA.
     */
    @Override
    public final int maxIntrinsicHeight(ViewportState scope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((IntAccessor) measurables.get(0)).convertIndexA(width);
        int last = CollectionUtils.lastIndexOfList(measurables);
        int index = 1;
        if (1 <= last) {
            while (true) {
                int value = ((IntAccessor) measurables.get(index)).convertIndexA(width);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    return max;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Uses the same largest-value scan, over convertIndexC.
     */
    @Override
    public final int minIntrinsicWidth(ViewportState scope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int min = ((IntAccessor) measurables.get(0)).convertIndexC(height);
        int last = CollectionUtils.lastIndexOfList(measurables);
        int index = 1;
        if (1 <= last) {
            while (true) {
                int value = ((IntAccessor) measurables.get(index)).convertIndexC(height);
                if (value > min) {
                    min = value;
                }
                if (index == last) {
                    return min;
                }
                index++;
            }
        }
        return min;
    }
}
