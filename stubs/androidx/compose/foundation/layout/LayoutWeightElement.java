// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement, written from the app's callers, not from the
// library's source; it builds the app's own modifier elements and nodes (app.ui).
package androidx.compose.foundation.layout;

import app.ui.DelegatingBase;
import app.ui.LayoutWeightNode;
import app.ui.StateHolder;

/** Gives a child of a row or column its share of the remaining space ({@code weight}), filled or not. */
public final class LayoutWeightElement extends StateHolder {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public DelegatingBase getState() {
        return new LayoutWeightNode(weight, fill);
    }

    @Override
    public void setState(DelegatingBase node) {
        LayoutWeightNode weighted = (LayoutWeightNode) node;
        weighted.weight = weight;
        weighted.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeightElement && ((LayoutWeightElement) other).weight == weight
                && ((LayoutWeightElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
