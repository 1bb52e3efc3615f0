package app.ui;

import java.util.Map;

import app.ZaldeNex;

/**
 * The saved settings of every output device and which device is active, under the names a
 * profile update reads them by (DispatchLambda2 kind 1): {@link #slot} the active device,
 * {@link #states} each device's settings. {@link SavedAudioState} is the one kind there is.
 */
public abstract class SlotStateMap {
    public final AudioDeviceSlot slot;
    public final Map states;

    protected SlotStateMap(AudioDeviceSlot slot, Map states) {
        this.slot = slot;
        this.states = states;
    }

    /** The settings of the active device (the map holds them). */
    public ZaldeNex currentState() {
        return (ZaldeNex) MapUtils.lookup(this.slot, this.states);
    }

    /** The saved state with {@code states}, {@code slot} active. */
    public static SlotStateMap create(AudioDeviceSlot slot, Map states) {
        return SavedAudioState.of(slot, states);
    }
}
