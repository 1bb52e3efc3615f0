package app.ui;

/**
 * Window insets that can change (Compose's MutableWindowInsets): each side is read from the insets
 * held in a state, so layouts that read them follow {@link #setInsets}.
 */
public final class ProbeState implements SizeProbe {
    public final BooleanState insets;

    public ProbeState(SizeProbe initial) {
        this.insets = StateFactory.mutableStateOf(initial);
    }

    public SizeProbe getInsets() {
        return (SizeProbe) insets.getValue();
    }

    public void setInsets(SizeProbe value) {
        insets.setValue(value);
    }

    @Override
    public int minIntrinsicWidth(DensityConverter density) {
        return getInsets().minIntrinsicWidth(density);
    }

    @Override
    public int maxIntrinsicWidth(DensityConverter density) {
        return getInsets().maxIntrinsicWidth(density);
    }

    @Override
    public int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return getInsets().minIntrinsicHeight(density, layoutDirection);
    }

    @Override
    public int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return getInsets().maxIntrinsicHeight(density, layoutDirection);
    }
}
