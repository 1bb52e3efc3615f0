package app.ui;

/**
 * Places children along a row: fills {@code outPositions} with the start of each of {@code sizes}
 * within {@code totalSize}. Implementations override {@link #arrange} or {@link #placeChildren}.
 */
public interface ArrangementStrategy {
    default float getSpacing() {
        return 0.0f;
    }

    default void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        placeChildren(density, totalSize, sizes, layoutDirection, outPositions);
    }

    default void placeChildren(DensityConverter density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
