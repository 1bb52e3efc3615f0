package app.ui;

import app.ZaldeNex;

/** The engine switched to another output slot and applied that slot's profile. */
public final class ProfileSwitchEvent {
    public final AudioDeviceSlot slot;
    public final ZaldeNex profile;

    public ProfileSwitchEvent(AudioDeviceSlot slot, ZaldeNex profile) {
        this.slot = slot;
        this.profile = profile;
    }

    @Override
    public String toString() {
        return "ProfileSwitchEvent(slot=" + slot + ", profile=" + profile + ')';
    }
}
