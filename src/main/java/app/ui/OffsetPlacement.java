package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the content of an offset modifier at its offset (mirrored in right-to-left layouts when it is relative). */
public final class OffsetPlacement extends LambdaBase implements Function1 {
    public final OffsetModifier modifier;
    public final IntPair placeable;
    public final LayoutMeasureScope measureScope;
    public final int kind;

    public OffsetPlacement(OffsetModifier modifier, IntPair placeable, LayoutMeasureScope measureScope, int kind) {
        super(1);
        this.modifier = modifier;
        this.placeable = placeable;
        this.measureScope = measureScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placementScope = (Placeable) scope;
        int x = Math.round(measureScope.toPx(modifier.NodeMeasuringIntrinsics));
        int y = Math.round(measureScope.toPx(modifier.NodeOwner));
        if (modifier.LayoutNode) {
            Placeable.placeRelative(placementScope, placeable, x, y, null, 4);
        } else {
            Placeable.place(placementScope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
