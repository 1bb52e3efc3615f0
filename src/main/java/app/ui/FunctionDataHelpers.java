package app.ui;

import java.util.Collections;
import java.util.List;

/** Small builders of report data. */
public final class FunctionDataHelpers {
    private FunctionDataHelpers() {
    }

    /** The details of a report that has one line. */
    public static List formatDetails(String line) {
        return Collections.singletonList(line);
    }
}
