package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface LayoutMeasureScope extends MeasureScope2 {
    default MeasureResult create(int width, int height, Map map, Function1 nq) {
        return createWith(width, height, map, nq);
    }

    /** {@link #create} under the name Compose gives it ({@code MeasureScope.layout}). */
    default MeasureResult layout(int width, int height, Map map, Function1 placement) {
        return create(width, height, map, placement);
    }

    /** {@link #create} under the name the offset node calls it by (OffsetModifier). */
    default BackgroundTaskMeasured NodeWrapper(int width, int height, Map map, Function1 placement) {
        return new ModifierMeasureResult(create(width, height, map, placement));
    }

    /** Whether this is the lookahead pass (Compose's isLookingAhead); the app measures once. */
    default boolean isLookahead() {
        return false;
    }

    default boolean isLookingAhead() {
        return isLookahead();
    }

    MeasureResult createWith(int width, int height, Map map, Function1 nq);
}
