package app.ui;

import android.content.Context;

import java.util.Objects;

/**
 * What the overscroll (edge glow) effect of a scrolling container is made from, as its composition
 * local {@link ImageLoaderUtils#imageLoaderLocal} provides it (Compose's AndroidEdgeEffectOverscrollFactory):
 * the context and density the edge effects use, the glow colour (cacheSize, a packed colour) and the
 * padding the glow is drawn inside (indication). Equal factories give the same remembered effect.
 * Scroll nodes read the local as a {@link BoundedScroll} (ScrollContainerNode).
 */
public final class ImageLoaderConfig implements BoundedScroll {
    public final Context context;
    public final DensityConverter density;
    public final long cacheSize;
    public final Indication indication;

    public ImageLoaderConfig(Context context, DensityConverter density, long cacheSize, Indication indication) {
        this.context = context;
        this.density = density;
        this.cacheSize = cacheSize;
        this.indication = indication;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderConfig)) {
            return false;
        }
        ImageLoaderConfig that = (ImageLoaderConfig) other;
        return Objects.equals(context, that.context) && Objects.equals(density, that.density)
                && cacheSize == that.cacheSize && Objects.equals(indication, that.indication);
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, density, cacheSize, indication);
    }
}
