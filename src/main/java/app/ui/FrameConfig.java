package app.ui;

/**
 * How a text magnifier looks (Compose's MagnifierStyle): its size (packed floats, unspecified: the
 * platform's), corner radius and elevation (NaN: the platform's), whether it is clipped to the screen,
 * and whether the fish-eye effect is on.
 */
public final class FrameConfig {
    public final long size;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clippingEnabled;
    public final boolean fishEyeEnabled;

    public FrameConfig(long size, float cornerRadius, float elevation, boolean clippingEnabled, boolean fishEyeEnabled) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clippingEnabled = clippingEnabled;
        this.fishEyeEnabled = fishEyeEnabled;
    }
}
