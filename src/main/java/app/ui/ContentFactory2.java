package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface ContentFactory2 extends MeasureScope2 {
    default MeasureResult create(int width, int height, Map map, Function1 nq) {
        return createWith(width, height, map, nq);
    }

    MeasureResult createWith(int width, int height, Map map, Function1 nq);
}
