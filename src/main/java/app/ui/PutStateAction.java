package app.ui;

import app.ZaldeNex;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

/** Stores a profile for a device slot in the saved state (kind 0), making the slot the active one when asked. */
public final class PutStateAction implements Function1 {
    public final boolean makeActive;
    public final AudioDeviceSlot slot;
    public final StateStore2 store;
    public final ZaldeNex profile;
    public final int kind;

    public PutStateAction(boolean makeActive, AudioDeviceSlot slot, StateStore2 store, ZaldeNex profile, int kind) {
        this.makeActive = makeActive;
        this.slot = slot;
        this.store = store;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        SavedAudioState state = (SavedAudioState) current;
        LinkedHashMap profiles = new LinkedHashMap(state.profiles);
        profiles.put(this.slot, this.profile);
        return SavedAudioState.of(this.makeActive ? this.slot : state.activeSlot, profiles);
    }
}
