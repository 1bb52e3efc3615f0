package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places every measured child at the top left of its layout (the simple layouts' place block; {@code kind} says which layout). */
public final class PlaceablesPlacer extends LambdaBase implements Function1 {
    public final int kind;
    public final List placeables;

    public PlaceablesPlacer(int kind, List placeables) {
        super(1);
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        for (int i = 0, n = placeables.size(); i < n; i++) {
            Placeable.placeRelative((Placeable) scope, (IntPair) placeables.get(i), 0, 0, null, 4);
        }
        return Unit.INSTANCE;
    }
}
