/*
 * Exposes the density and font scale of a measure scope through the density-converter interface by
 * forwarding both reads to the wrapped delegate on each call.
 */
package app.ui;

public final class DimensionsAdapter
implements DensityConverter {
    public final ModifierMeasureScope delegate;

    public DimensionsAdapter(ModifierMeasureScope measurable2) {
        this.delegate = measurable2;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
