package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places a row's children: each at its main-axis position, down as the row aligns it (the row's {@link ColumnMeasureBlock}). */
public final class IntBandHandle extends LambdaBase implements Function1 {
    public final IntPair[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisSize;
    public final int[] mainAxisPositions;

    public IntBandHandle(IntPair[] placeables, RowMeasurePolicy policy, int crossAxisSize, int[] mainAxisPositions) {
        super(1);
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placementScope = (Placeable) scope;
        for (int i = 0; i < placeables.length; i++) {
            IntPair placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            int y = policy.verticalAlignment.align(placeable.height, crossAxisSize);
            Placeable.place(placementScope, placeable, mainAxisPositions[i], y);
        }
        return Unit.INSTANCE;
    }
}
