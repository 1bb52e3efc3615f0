package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places a column's children: each at its main-axis position, across as the column aligns it. */
public final class ColumnMeasureBlock extends LambdaBase implements Function1 {
    public final IntPair[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisSize;
    public final MeasureScope3 measureScope;
    public final int[] mainAxisPositions;

    public ColumnMeasureBlock(IntPair[] placeables, ColumnMeasurePolicy policy, int crossAxisSize, MeasureScope3 measureScope, int[] mainAxisPositions) {
        super(1);
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placementScope = (Placeable) scope;
        LayoutDirection2 direction = measureScope.getLayoutDirection();
        for (int i = 0; i < placeables.length; i++) {
            IntPair placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            int x = policy.horizontalAlignment.align(placeable.width, crossAxisSize, direction);
            Placeable.place(placementScope, placeable, x, mainAxisPositions[i]);
        }
        return Unit.INSTANCE;
    }
}
