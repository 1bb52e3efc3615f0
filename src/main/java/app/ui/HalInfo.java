package app.ui;

/** What the haptics probe found on this device, as the motor report shows it. */
public final class HalInfo {
    /** Android 12 or later: the platform haptics HAL can be asked. */
    public final boolean apiAvailable;
    /** The device reports a haptics HAL with a motor behind it. */
    public final boolean hasPhysicalMotor;
    /** The haptic capability is switched on in the app. */
    public final boolean capabilityEnabled;
    /** The capability is on but the device has no HAL support: the fallback path runs. */
    public final boolean fallback;
    public final int sdkInt;
    /** The mode the haptics engine runs in. */
    public final String activeMode;
    /** An AudioTrack with haptic channels could be opened. */
    public final boolean hasHapticChannel;
    /** What the probe tried, line by line. */
    public final String probeDetails;
    /** The vendor (HyperOS) haptics driver is present. */
    public final boolean hasHyperOsDriver;

    public HalInfo(boolean apiAvailable, boolean hasPhysicalMotor, boolean capabilityEnabled, boolean fallback, int sdkInt, String activeMode,
                   Boolean hasHapticChannel, String probeDetails, boolean hasHyperOsDriver) {
        this.apiAvailable = apiAvailable;
        this.hasPhysicalMotor = hasPhysicalMotor;
        this.capabilityEnabled = capabilityEnabled;
        this.fallback = fallback;
        this.sdkInt = sdkInt;
        this.activeMode = activeMode;
        this.hasHapticChannel = hasHapticChannel != null && hasHapticChannel.booleanValue();
        this.probeDetails = probeDetails;
        this.hasHyperOsDriver = hasHyperOsDriver;
    }

    public final boolean isHalAvailable() {
        return apiAvailable && hasPhysicalMotor;
    }

    /** Whether any way of driving the motor is there. */
    public final boolean isAvailable() {
        return isHalAvailable() || hasHapticChannel || hasHyperOsDriver;
    }
}
