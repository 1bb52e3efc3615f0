package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A placement scope (Compose's Placeable.PlacementScope; {@link Placeable} is the one) under the
 * name a lazy list's measured item ({@link MeasuredListItem}) places its children in.
 */
public interface PlacementContext {
    void place(IntPair placeable, int x, int y, float zIndex);

    void placeRelative(IntPair placeable, int x, int y, float zIndex, Function1 layerBlock);

    /** A vertical list's item: at {@code offset} (packed x, y) as it is. */
    static void placeForVertical(PlacementContext scope, IntPair placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
    }

    /** A horizontal list's item: at {@code offset}, mirrored when the parent lays out right to left. */
    static void placeForHorizontal(PlacementContext scope, IntPair placeable, long offset) {
        scope.placeRelative(placeable, (int) (offset >> 32), (int) offset, 0.0f, null);
    }
}
