package app.ui;

/**
 * Builds window insets on Android 10, whose builder sets the inset kinds one setter each: gesture
 * areas (16), mandatory gesture areas (32), tappable elements (64) and the system window (the bars, 1|2|4).
 */
public class BoundsBuilderApi29 extends InsetsBuilderBase {
    public BoundsBuilderApi29() {
        super();
    }

    public BoundsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setItem(int typeMask, Insets2 insets) {
        android.graphics.Insets platform = insets.toPlatformInsets();
        if ((typeMask & 16) != 0) {
            this.builder.setSystemGestureInsets(platform);
        }
        if ((typeMask & 32) != 0) {
            WindowInsetsBuilderCompat.setMandatoryGestureInsets(this.builder, platform);
        }
        if ((typeMask & 64) != 0) {
            WindowInsetsBuilderCompat.setTappableInsets(this.builder, platform);
        }
        if ((typeMask & 7) != 0) {
            this.builder.setSystemWindowInsets(platform);
        }
    }
}
