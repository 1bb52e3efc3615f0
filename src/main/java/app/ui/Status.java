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

    public static final Status DEFAULT = PROFESSIONAL; // a new profile's, and PresetFactory.reset's for the professional settings kept aside
    public static final Status oo = PROFESSIONAL; // a read profile's unless it names another (KeyframeIo), as a new one's
    public static final Status IDLE = PROFESSIONAL; // the view model's until it shows a profile, as a new one's
    public static final Status PRIMARY = BEGINNER;
    public static final Status ACTIVE = BEGINNER; // IndexedFunction kind 12 and the first commit's applyPendingUpdate store beginner settings only in this mode
    public static final Status INSTANCE = BEGINNER; // SettingsSanitizer derives the profile from its beginner settings, and keeps the professional ones aside, in this mode

    private static final List<Status> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<Status> getEntries() {
        return ENTRIES;
    }
}
