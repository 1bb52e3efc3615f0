package app.ui;

import kotlin.jvm.functions.Function1;

/** IntPair blocks shared by layouts: {@link #EMPTY} places nothing. */
public final class PlacementBlocks {
    public static final Function1 EMPTY = EmptyPlacement.INSTANCE;

    private PlacementBlocks() {
    }
}
