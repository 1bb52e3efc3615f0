package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places one measured child at the top left of its layout. */
public final class PlaceableAction extends LambdaBase implements Function1 {
    public final IntPair placeable;
    public final int kind;

    public PlaceableAction(IntPair placeable, int kind) {
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.placeRelative((Placeable) scope, placeable, 0, 0, null, 4);
        return Unit.INSTANCE;
    }
}
