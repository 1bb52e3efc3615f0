package app.ui;

/**
 * The placement scope under the name the layouts' place blocks cast to ({@link Placeable} is the
 * scope they are given): places a measured child at a position in its parent.
 */
public interface PlaceScope {
    static void place(PlaceScope scope, IntPair placeable, int x, int y) {
        ((Placeable) scope).place(placeable, x, y, 0.0f);
    }

    static void placeChild(PlaceScope scope, IntPair placeable, int x, int y) {
        ((Placeable) scope).placeRelative(placeable, x, y, 0.0f, null);
    }

    static void placeChildAt(PlaceScope scope, IntPair placeable, int x, int y) {
        ((Placeable) scope).placeRelative(placeable, x, y, 0.0f, null);
    }

    static void placePacked(PlaceScope scope, IntPair placeable, long position) {
        ((Placeable) scope).place(placeable, (int) (position >> 32), (int) position, 0.0f);
    }
}
