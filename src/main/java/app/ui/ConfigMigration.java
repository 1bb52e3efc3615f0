package app.ui;

import android.content.Context;

import kotlin.Unit;

/**
 * Moves the interruption-avoidance flags of the older SharedPreferences into the settings store,
 * once: a flag the store already holds is left as it is.
 */
public final class ConfigMigration {
    public final Context context;

    public ConfigMigration(Context context) {
        this.context = context;
        SaveSlotStore store = new SaveSlotStore(context);
        PropertySetter current = store.core().current();
        if (current.get(SaveSlotStore.ALARM_KEY) == null || current.get(SaveSlotStore.PHONE_CALL_KEY) == null
                || current.get(SaveSlotStore.VOICE_CALL_KEY) == null) {
            InterruptionAvoidanceConfig legacy = SaveSlotStore.readSettings(store, current);
            store.launchAction(legacy, null);
        }
    }
}
