package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A placement block (kind 12): places the measured child at the layout's origin. */
public final class PlaceAtOrigin implements Function1 {
    public final Object placeable;
    public final int kind;

    public PlaceAtOrigin(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.place((Placeable) scope, (IntPair) this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
