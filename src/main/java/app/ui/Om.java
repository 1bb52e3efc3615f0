package app.ui;

import java.util.Collections;
import java.util.Map;

/** The empty map under the short name the layouts and loaders take it by (kotlin's {@code emptyMap()}). */
public final class Om {
    public static final Map I = Collections.emptyMap();

    private Om() {
    }
}
