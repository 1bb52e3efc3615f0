package app.ui;

/** The model of a device item: its icon and device type. */
public final class Theme {
    public final ParagraphStyleKey icon;
    public final DeviceType type;

    public Theme(ParagraphStyleKey icon, DeviceType type) {
        this.icon = icon;
        this.type = type;
    }

    public final ParagraphStyleKey getHostState() {
        return this.icon;
    }
}
