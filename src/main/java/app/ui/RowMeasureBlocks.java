package app.ui;

/**
 * A row's measure policy under the name the screens hold it by ({@link RowMeasurePolicy}): the
 * row/column measuring ({@link ScrollEngine}) reaches its main-axis size and child constraints here.
 */
public interface RowMeasureBlocks extends IntrinsicMeasurePolicy, ScrollEngine {
    /** A placeable's size along the main axis. */
    int sizeOf(IntPair placeable);

    /** Constraints for a child: main axis from {@code mainMin} to {@code mainMax}, cross axis up to {@code crossMax}. */
    long timeFor(int mainMin, int mainMax, int crossMax, boolean prioritizing);

    @Override
    default long packConstraints(int min, int max, int cross, boolean fixed) {
        return timeFor(min, max, cross, fixed);
    }

    @Override
    default int getCrossSize(IntPair item) {
        return sizeOf(item);
    }
}
