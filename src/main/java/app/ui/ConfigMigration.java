package app.ui;

import android.content.Context;

import kotlin.Unit;

/**
 * Moves the interruption-avoidance flags of the older SharedPreferences into the settings store,
 * once: the first commit's edit block (PreferenceSyncer) stores each flag as readSettings gives it,
 * so a flag the store already holds is left as it is.
 */
public final class ConfigMigration {
    public final Context context;

    public ConfigMigration(Context context) {
        this.context = context;
        SaveSlotStore store = new SaveSlotStore(context);
        store.core().edit(preferences -> new PreferenceSyncer(store, new BooleanFlag(), null).apply2(preferences, null));
    }
}
