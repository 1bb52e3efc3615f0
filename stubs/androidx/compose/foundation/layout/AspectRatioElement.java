// Stand-in for androidx.compose.foundation.layout.AspectRatioElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.ScaledSizeMeasure;
import app.ui.StateHolder;

/** Sizes its content to a width-to-height ratio. */
public final class AspectRatioElement extends StateHolder {
    public final float aspectRatio;

    public AspectRatioElement(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public DelegatingBase getState() {
        ScaledSizeMeasure target = new ScaledSizeMeasure();
        target.scale = aspectRatio;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        ScaledSizeMeasure target = (ScaledSizeMeasure) node;
        target.scale = aspectRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AspectRatioElement)) {
            return false;
        }
        AspectRatioElement that = (AspectRatioElement) other;
        return Objects.equals(aspectRatio, that.aspectRatio);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aspectRatio);
    }
}
