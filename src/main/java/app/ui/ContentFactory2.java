package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface ContentFactory2 extends MeasureScope2 {
    default MeasureResult create(int width, int height, Map map, Function1 nq) {
        return createWith(width, height, map, nq);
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
