package app.ui;

/** The sliders icon shown beside the tuning labels: the "Filled.Tune" icon, built once ({@link TuneIcons}). */
public final class IconCacheSlider {
    private IconCacheSlider() {
    }

    public static ParagraphStyleKey getSliderIcon() {
        return TuneIcons.getTuneIcon();
    }
}
