/*
 * One callback over sizes and output positions; spacing defaults to 0.
 */
package app.ui;

public interface NestedScrollingChild {
    default float getSpacing() {
        return 0;
    }

    void onNestedPreScroll(DensityConverter coordinates, int totalSize, int[] sizes, int[] outPositions);
}
