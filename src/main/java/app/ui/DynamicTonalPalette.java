package app.ui;

/**
 * The colours of a colour scheme that tonal surfaces and list rows read: the surface that elevation
 * tints, the tint, and the text colours of a title and a subtitle on it.
 */
public abstract class DynamicTonalPalette {
    public final long tonalColor;
    public final long tintColor;
    public final long titleColor;
    public final long subtitleColor;

    protected DynamicTonalPalette(long surface, long surfaceTint, long onSurface, long onSurfaceVariant) {
        this.tonalColor = surface;
        this.tintColor = surfaceTint;
        this.titleColor = onSurface;
        this.subtitleColor = onSurfaceVariant;
    }
}
