package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lays inline text content out: each child measured with the incoming constraints, all at the top left. */
public final class BoxLayoutPolicy implements IntrinsicMeasurePolicy {
    public static final BoxLayoutPolicy INSTANCE = new BoxLayoutPolicy();

    private BoxLayoutPolicy() {
    }

    @Override
    public MeasureResult measure(ContentFactory2 scope, List measurables, long constraints) {
        int count = measurables.size();
        ArrayList<IntPair> placeables = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            placeables.add(((IntAccessor) measurables.get(i)).readChunk(constraints));
        }
        Function1 placement = placementScope -> {
            for (IntPair placeable : placeables) {
                Placeable.place((Placeable) placementScope, placeable, 0, 0);
            }
            return Unit.INSTANCE;
        };
        return scope.create(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), AlignmentLines.NONE, placement);
    }
}
