package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The tabs of the preset list: all presets, the built-in ones, the user's own. */
public enum Tab {
    ALL,
    BUILT_IN,
    CUSTOM;

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));
}
