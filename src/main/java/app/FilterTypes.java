package app;

import app.ui.FilterType;

import java.util.Locale;

/** Reads a filter shape from its name as written in presets and assistant actions. */
public final class FilterTypes {
    private FilterTypes() {
    }

    /** The shape with that name (any case, '-' or ' ' for '_'), or null when there is none. */
    public static FilterType fromName(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim().toUpperCase(Locale.ROOT).replace('-', '_').replace(' ', '_');
        for (FilterType type : FilterType.values()) {
            if (type.name().equals(key)) {
                return type;
            }
        }
        return null;
    }
}
