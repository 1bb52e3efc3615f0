package app.ui;

import java.util.Map;

/** The four keyframe maps of a profile, stored apart from the rest of it by {@link ProfileStorage}. */
public final class ProfileMaps {
    public final Map markers;
    public final Map overrides;
    public final Map extras;
    public final Map attributes;

    public ProfileMaps(Map markers, Map overrides, Map extras, Map attributes) {
        this.markers = markers;
        this.overrides = overrides;
        this.extras = extras;
        this.attributes = attributes;
    }
}
