package app.ui;

import java.util.Collections;
import java.util.Map;

/** The alignment-line map of a layout that has none. */
public final class LineMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private LineMaps() {
    }
}
