package app.ui;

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
