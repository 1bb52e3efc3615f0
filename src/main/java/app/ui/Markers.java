package app.ui;

import java.util.ArrayList;

/** The grid lines of a chart, gathered before they are drawn. */
public final class Markers extends ArrayList {
    public Markers(int initialCapacity) {
        super(initialCapacity);
    }
}
