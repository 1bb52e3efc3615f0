package app.ui;

/** Kind of output a profile slot belongs to; {@link #defaultKey} names the slot when no device name does. */
public enum DeviceType {
    SPEAKER("speaker"),
    BLUETOOTH("bluetooth"),
    EARPIECE("external");

    public final String defaultKey;

    DeviceType(String defaultKey) {
        this.defaultKey = defaultKey;
    }
}
