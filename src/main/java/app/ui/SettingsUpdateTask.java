package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A queued change of the interruption-avoidance settings: mapper turns the stored flags into the
 * new ones (PreferencesSaver), then the flags are copied to the older SharedPreferences
 * (PreferencesWriter2) that the engine service reads at start.
 */
public final class SettingsUpdateTask implements Runnable {
    public final SaveSlotStore settings;
    public final Function1 mapper;
    public final Object continuation;
    public final int arity;

    public SettingsUpdateTask(SaveSlotStore settings, Function1 mapper, Object continuation, int arity) {
        this.settings = settings;
        this.mapper = mapper;
        this.continuation = continuation;
        this.arity = arity;
    }

    @Override
    public void run() {
        PropertySetter stored = settings.core().edit(preferences -> {
            new PreferencesSaver(null, mapper, settings).apply2(preferences, null);
            return Unit.INSTANCE;
        });
        new PreferencesWriter2(settings, stored, null).apply2(null, null);
    }
}
