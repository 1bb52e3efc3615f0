package app.ui;

/** The default magnifier style: everything left to the platform, clipped to the screen, no fish-eye. */
public final class FrameDefaults {
    public static final FrameConfig DEFAULT = new FrameConfig(0x7FC000007FC00000L, Float.NaN, Float.NaN, true, false);

    private FrameDefaults() {
    }
}
