package app.ui;

import java.util.List;

/**
 * A column's measure policy as the compact layout files hold it (a {@link ColumnMeasurePolicy}): the column
 * measures and arranges in a {@link MeasureScope3}; the row/column measuring ({@link ScrollEngine}) reaches it here.
 */
public interface ColumnPolicy extends IntrinsicMeasurePolicy, ScrollEngine {
    MeasureResult measure(MeasureScope3 scope, List measurables, long constraints);

    /** The arrangement's positions along the main axis. */
    void dispatch(int mainAxisLayoutSize, int[] sizes, int[] positions, MeasureScope3 scope);

    /** A placeable's size along the main axis. */
    int sizeOf(IntPair placeable);

    /** Constraints for a child: main axis from {@code mainMin} to {@code mainMax}, cross axis up to {@code crossMax}. */
    long timeFor(int mainMin, int mainMax, int crossMax, boolean prioritizing);

    MeasureResult placeHelper(IntPair[] placeables, MeasureScope3 scope, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);

    @Override
    default MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        return measure((MeasureScope3) scope, measurables, constraints);
    }

    @Override
    default void dispatch(int totalSize, int[] sizes, int[] positions, LayoutMeasureScope scope) {
        dispatch(totalSize, sizes, positions, (MeasureScope3) scope);
    }

    @Override
    default MeasureResult measure(IntPair[] items, LayoutMeasureScope scope, int[] positions, int mainSize, int crossSize, int[] offsets, int index, int start, int end) {
        return placeHelper(items, (MeasureScope3) scope, positions, mainSize, crossSize, offsets, index, start, end);
    }

    @Override
    default long packConstraints(int min, int max, int cross, boolean fixed) {
        return timeFor(min, max, cross, fixed);
    }

    @Override
    default int getCrossSize(IntPair item) {
        return sizeOf(item);
    }
}
