package app.ui;

import kotlin.jvm.functions.Function1;

/** IntPair blocks shared by layouts: {@link #EMPTY} places nothing. */
public final class PlacementBlocks {
    public static final Function1 EMPTY = EmptyPlacement.INSTANCE;
    /** The block of a layout that has no children to place ({@link #EMPTY}). */
    public static final Function1 DEFAULT = EMPTY;

    private PlacementBlocks() {
    }
}
