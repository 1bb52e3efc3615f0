package app.ui;

/** The placement scope (Compose's {@code Placeable.PlacementScope}) under the short name some placements take; {@link Placeable} is it. */
public interface PlaceableScope {
    /** Places {@code placeable} at {@code x, y}. */
    static void Oo(PlaceableScope scope, IntPair placeable, int x, int y) {
        ((Placeable) scope).place(placeable, x, y, 0.0f);
    }

    /** Places {@code placeable} at {@code x, y}, mirrored in right-to-left layouts. */
    static void oo(PlaceableScope scope, IntPair placeable, int x, int y) {
        ((Placeable) scope).placeRelative(placeable, x, y, 0.0f, null);
    }
}
