package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a layout whose children all sit at its top start (a box of overlays, an
 * animated content's stack, a layout with no policy of its own): places each measured child at (0, 0).
 * The kind tells which layout made it.
 */
public final class ForEachTask implements Function1 {
    public final int kind;
    public final List placeables;

    public ForEachTask(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (int i = 0; i < placeables.size(); i++) {
            Placeable.placeRelative((Placeable) scope, (IntPair) placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
