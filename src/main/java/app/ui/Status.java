package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tuning mode of a profile: the beginner's presets or the professional's full controls. The
 * files name the two in their own words; those names are the same two constants.
 */
public enum Status {
    BEGINNER,
    PROFESSIONAL;

    public static final Status DEFAULT = BEGINNER;
    public static final Status oo = BEGINNER;
    public static final Status IDLE = BEGINNER;
    public static final Status PRIMARY = BEGINNER;
    public static final Status ACTIVE = BEGINNER; // IndexedFunction kind 12 and the first commit's applyPendingUpdate store beginner settings only in this mode
    public static final Status INSTANCE = PROFESSIONAL;

    private static final List<Status> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<Status> getEntries() {
        return ENTRIES;
    }
}
