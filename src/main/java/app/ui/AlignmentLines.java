package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The alignment lines of a layout node and how its parent used them: during the parent's measure,
 * during its placement ({@link #current}, with {@link #previous} the value of the pass before), and
 * whether they must be recomputed ({@link #dirty}). {@link #NONE} is the empty line map that a
 * layout without alignment lines reports.
 */
public class AlignmentLines {
    public static final Map NONE = Collections.emptyMap();

    public boolean dirty = true;
    public boolean usedDuringMeasure;
    public boolean usedDuringPlacement;
    public boolean current;
    public boolean previous;
    public final Map values = new HashMap();

    /** Whether the parent reads the lines in any way. */
    public final boolean isQueried() {
        return usedDuringMeasure || usedDuringPlacement || current || previous;
    }

    /** Forgets the recorded uses and values, as when the node is detached. */
    public final void reset() {
        dirty = true;
        usedDuringMeasure = false;
        usedDuringPlacement = false;
        current = false;
        previous = false;
        values.clear();
    }
}
