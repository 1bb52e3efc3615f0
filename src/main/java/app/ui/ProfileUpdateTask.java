package app.ui;

import app.ZaldeNex;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A change of one slot's profile, as the profile store queues it: {@code update} turns the slot's
 * profile (a default one when it has none yet) into the new one, which is normalized and stored.
 */
public final class ProfileUpdateTask implements Function1 {
    public final AudioDeviceSlot slot;
    public final StateStore2 store;
    public final Function1 update;

    public ProfileUpdateTask(AudioDeviceSlot slot, StateStore2 store, Function1 update) {
        this.slot = slot;
        this.store = store;
        this.update = update;
    }

    @Override
    public final Object invoke(Object state) {
        SavedAudioState current = (SavedAudioState) state;
        SavedAudioState withSlot = current.profiles.containsKey(this.slot) ? current : (SavedAudioState) new MapKeyUpdater(this.slot, 0).invoke(current);
        ZaldeNex profile = (ZaldeNex) withSlot.profiles.get(this.slot);
        ZaldeNex updated = StateStore2.normalize((ZaldeNex) this.update.invoke(profile));
        Map profiles = new LinkedHashMap(withSlot.profiles);
        profiles.put(this.slot, updated);
        return SavedAudioState.of(current.activeSlot, profiles);
    }
}
