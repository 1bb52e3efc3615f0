package app.ui;

/** Kind of output a profile slot belongs to; {@link #defaultKey} names the slot when no device name does. */
public enum DeviceType {
    SPEAKER("speaker"),
    BLUETOOTH("bluetooth"),
    EARPIECE("external");

    /** The kind the device-sensitive beginner preset shows its warning on: wired/external headphones, the high-sensitivity ones. */
    public static final DeviceType WARNING_DEVICE = EARPIECE;

    public final String defaultKey;

    DeviceType(String defaultKey) {
        this.defaultKey = defaultKey;
    }
}
