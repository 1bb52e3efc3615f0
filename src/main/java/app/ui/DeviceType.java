package app.ui;

/**
 * Kind of output a profile slot belongs to; {@link #defaultKey} names the slot when no device name does.
 * The keys the lost enum gave are not in the cut: each kind's own name stands in (one slot per kind).
 */
public enum DeviceType {
    SPEAKER,
    BLUETOOTH,
    EARPIECE;

    /** The kind the device-sensitive beginner preset shows its warning on: wired/external headphones, the high-sensitivity ones. */
    public static final DeviceType WARNING_DEVICE = EARPIECE;

    public final String defaultKey = name();
}
