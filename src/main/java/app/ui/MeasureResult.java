package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface MeasureResult {
    void place();

    int getWidth();

    int getHeight();

    default Function1 rulers() {
        return null;
    }

    Map alignmentLines();
}
