/*
 * Contract for laying out a run of items: it reads each item's main and cross size, runs a
 * dispatch step over size and position arrays, measures, and packs constraints into a long.
 */
package app.ui;

public interface ScrollEngine {
    int getSize(IntPair item);
    void dispatch(int totalSize, int[] sizes, int[] positions, LayoutMeasureScope scope);
    MeasureResult measure(IntPair[] items, LayoutMeasureScope scope, int[] positions, int mainSize, int crossSize, int[] offsets, int index, int start, int end);
    long packConstraints(int min, int max, int cross, boolean fixed);
    int getCrossSize(IntPair item);
}
