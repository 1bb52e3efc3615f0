package app.ui;

import android.content.SharedPreferences;

/** A store of named strings kept in shared preferences (the target a {@link TaggedHolder} reads strings from). */
public final class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The string stored under {@code key}, or {@code defaultValue} when there is none. */
    public static String getString(PrefStore store, String key, String defaultValue) {
        return store.preferences.getString(key, defaultValue);
    }
}
