package app.ui;

/** The post-EQ's processing as the band controls show it: how many bands it runs, and how it shows. */
public final class BandConfig {
    public final int bandCount;
    public final BandMode mode;

    public BandConfig(int bandCount, BandMode mode) {
        this.bandCount = bandCount;
        this.mode = mode;
    }

    /** The post-EQ's status as a band configuration: live while its orbit is not stopped. */
    public static BandConfig of(PostEqStatus status) {
        return new BandConfig(status.bandCount, status.orbitState == OrbitState.STOPPED ? BandMode.IDLE : BandMode.ACTIVE);
    }

    public static BandConfig withMode(BandConfig config, BandMode mode) {
        return new BandConfig(config.bandCount, mode);
    }
}
