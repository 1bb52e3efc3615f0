package app.ui;

/**
 * The insets a layout modifier last read, as an intrinsic-size probe: the source it reads from and
 * the measurer of the current density, whose answers it passes on.
 */
public final class MeasureParams implements SizeProbe {
    public final ItemState2 source;
    public final SizeProbe measurer;

    public MeasureParams(ItemState2 source, SizeProbe measurer) {
        this.source = source;
        this.measurer = measurer;
    }

    @Override
    public int minIntrinsicWidth(DensityConverter density) {
        return measurer.minIntrinsicWidth(density);
    }

    @Override
    public int maxIntrinsicWidth(DensityConverter density) {
        return measurer.maxIntrinsicWidth(density);
    }

    @Override
    public int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return measurer.minIntrinsicHeight(density, layoutDirection);
    }

    @Override
    public int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return measurer.maxIntrinsicHeight(density, layoutDirection);
    }
}
