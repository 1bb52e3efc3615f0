package app.ui;

import java.util.Collections;
import java.util.List;

/** The empty list under the name the paragraph measurer gives its placeholders. */
public final class Empties {
    public static final List LIST = Collections.emptyList();

    private Empties() {
    }
}
