package app.ui;

/** A density as text layout keys its caches by: the pixels per dp and the font scale ({@link DensityConverter} is one). */
public interface VUQueue {
    float getDensity();

    float getFontScale();
}
