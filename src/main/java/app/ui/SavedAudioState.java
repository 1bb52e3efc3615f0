/*
 * Pairs an active audio device slot with a map of profiles and looks up the active slot's profile
 * in that map. Both values are checked non-null and also passed to the SlotStateMap parent.
 * Equality uses both, while the hash combines the profile map with the slot's key.
 */
package app.ui;

import app.ZaldeNex;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SavedAudioState extends SlotStateMap {

    public final AudioDeviceSlot activeSlot;
    /** {@link #activeSlot} under the name the view model reads. */
    public final AudioDeviceSlot device;
    public final Map profiles;

    public SavedAudioState(AudioDeviceSlot audioDeviceSlot, Map map) {
        super(audioDeviceSlot, map);
        // checkNotNullParameter throws a NullPointerException when either argument is null, before
        // any field is set.
        Intrinsics.checkNotNullParameter(audioDeviceSlot, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(map, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.activeSlot = audioDeviceSlot;
        this.profiles = map;
        this.device = this.activeSlot;
    }

    /**
     * Factory that repeats the null checks before calling the constructor.
     */
    public static SavedAudioState of(AudioDeviceSlot slot, Map profiles) {
        Intrinsics.checkNotNullParameter(slot, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(profiles, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new SavedAudioState(slot, profiles);
    }

    public final ZaldeNex resolveProfile() {
        Map map = this.profiles;
        // The result is cast to ZaldeNex, so a map value of another type throws ClassCastException
        // here. MapUtils.lookup decides what a missing slot yields.
        return (ZaldeNex) MapUtils.lookup(this.activeSlot, map);
    }

    /** {@link #resolveProfile} under StartupManager.kt's name: the profile of the active slot. */
    public final ZaldeNex current() {
        return resolveProfile();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAudioState)) {
            return false;
        }
        SavedAudioState savedAudioState = (SavedAudioState) obj;
        if (!Intrinsics.areEqual(this.activeSlot, savedAudioState.activeSlot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profiles, savedAudioState.profiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a profile map hash of 7 and a key hash of 2 give 7 + 2 * 31 = 69.
        return this.profiles.hashCode() + (this.activeSlot.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedAudioState(activeSlot=" + this.activeSlot + ", profiles=" + this.profiles + ")";
    }
}
