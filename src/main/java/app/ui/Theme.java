package app.ui;

/** The model of a device item: its icon and device type. */
public final class Theme {
    public final ParagraphStyleKey icon;
    public final DeviceType type;

    public Theme(ParagraphStyleKey icon, DeviceType type) {
        this.icon = icon;
        this.type = type;
    }

    /** The device's name as shown. */
    public String label(Mode mode) {
        return this.type != null ? this.type.name() : "";
    }

    /** The line under the name: the device type. */
    public String describe(Mode mode) {
        return this.type != null ? this.type.toString() : "";
    }

    public final ParagraphStyleKey getHostState() {
        return this.icon;
    }
}
