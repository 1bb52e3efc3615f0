package app.ui;

/** The vendor effect settings of the profile that the engine applies on the device: ColorOS and vivo. */
public final class DeviceSettings {
    public final ScrollFlags colorOsConfig;
    public final DisplayOptions vivoConfig;

    public DeviceSettings(ScrollFlags colorOsConfig, DisplayOptions vivoConfig) {
        this.colorOsConfig = colorOsConfig;
        this.vivoConfig = vivoConfig;
    }
}
