package app.ui;

public interface LayoutMetrics {
    long getPackedSize();

    DensityConverter getDensity();

    LayoutDirection2 getLayoutDirection();
}
