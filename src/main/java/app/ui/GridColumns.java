package app.ui;

import java.util.ArrayList;
import java.util.List;

/** As many grid columns as fit at least {@link #MIN_SIZE} dp each, sharing the width evenly. */
public final class GridColumns {
    public static final float MIN_SIZE = 160.0f;

    /** The widths of the columns in {@code availableSize} pixels with {@code spacing} between them. */
    public List<Integer> calculateCrossAxisCellSizes(DensityConverter density, int availableSize, int spacing) {
        int minSize = Math.round(density.dpToPx(MIN_SIZE));
        int count = Math.max((availableSize + spacing) / (minSize + spacing), 1);
        int gridSize = availableSize - spacing * (count - 1);
        int slotSize = gridSize / count;
        int remaining = gridSize % count;
        List<Integer> sizes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            sizes.add(slotSize + (i < remaining ? 1 : 0));
        }
        return sizes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridColumns;
    }

    @Override
    public int hashCode() {
        return GridColumns.class.hashCode();
    }
}
