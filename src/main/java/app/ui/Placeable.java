package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Where a layout places its measured children (Compose's {@code Placeable.PlacementScope}): a child
 * goes at a position relative to the parent, mirrored in a right-to-left layout by the relative
 * variants.
 */
public class Placeable implements PlaceScope, PlaceableScope, PlacementContext {
    public int parentWidth;
    public LayoutDirection2 parentLayoutDirection = LayoutDirection2.Ltr;
    /** Set while a layout measures, and while it places, for the checks of its children. */
    public boolean measuring;
    public boolean inPlacement;

    public Placeable() {
    }

    public Placeable(int parentWidth, LayoutDirection2 parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    private static long plus(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    public final void place(IntPair placeable, int x, int y, float zIndex) {
        placeable.placeAt(plus(pack(x, y), placeable.positionOffset), zIndex, null);
    }

    public final void placeAt(IntPair placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex);
    }

    /** Like {@link #place} but mirrored when the parent lays out right to left. */
    public final void placeRelative(IntPair placeable, int x, int y, float zIndex, Function1 layerBlock) {
        int realX = parentLayoutDirection == LayoutDirection2.Ltr || parentWidth == 0 ? x : parentWidth - placeable.width - x;
        placeable.placeAt(plus(pack(realX, y), placeable.positionOffset), zIndex, layerBlock);
    }

    public static void place(Placeable scope, IntPair placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeWithOffset(Placeable scope, IntPair placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
    }

    /** placeRelativeWithLayer's default form: bit 4 of {@code defaults} is the z index (0), bit 8 leaves the layer block out. */
    public static void placeRelative(Placeable scope, IntPair placeable, int x, int y, Object layerBlock, int defaults) {
        Function1 block = (defaults & 8) != 0 || !(layerBlock instanceof Function1) ? null : (Function1) layerBlock;
        scope.placeRelative(placeable, x, y, 0.0f, block);
    }

    /** Places a coordinator that was measured before at {@code position}. */
    public static void placeAt(Placeable scope, Object placeable, long position) {
        IntPair child = (IntPair) placeable;
        scope.place(child, (int) (position >> 32), (int) position, 0.0f);
    }

    /** Marks the scope as placing {@code placeable}, before it is placed directly. */
    public static void prepare(Placeable scope, IntPair placeable) {
        if (scope != null) {
            scope.inPlacement = true;
        }
    }

    public final int getWidth() {
        return parentWidth;
    }

    public final LayoutDirection2 getLayoutDirection() {
        return parentLayoutDirection;
    }

    public static void placeRelative(Placeable scope, IntPair placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f, null);
    }

    /** Places with a graphics layer of defaults: here, as a plain placement. */
    public static void placeWithLayer(Placeable scope, IntPair placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    /** placeRelativeWithLayer: {@link #placeRelative(Placeable, IntPair, int, int, Object, int)} from a scope held as an Object. */
    public static void placeWithLayer(Object scope, IntPair placeable, int x, int y, Object layerBlock, int defaults) {
        placeRelative((Placeable) scope, placeable, x, y, layerBlock, defaults);
    }

    public static void placeWithOffset(Placeable scope, IntPair placeable) {
        scope.place(placeable, 0, 0, 0.0f);
    }
}
