// Stand-in for androidx.compose.foundation.layout.IntrinsicHeightElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.IntrinsicHeightNode;
import app.ui.SizeMode;
import app.ui.StateHolder;

/** Sizes its content to its own minimum or maximum intrinsic height. */
public final class IntrinsicHeightElement extends StateHolder {
    public final SizeMode size;
    public final boolean mustMeasure;

    public IntrinsicHeightElement(SizeMode size, boolean mustMeasure) {
        this.size = size;
        this.mustMeasure = mustMeasure;
    }

    @Override
    public DelegatingBase getState() {
        return new IntrinsicHeightNode(size, mustMeasure);
    }

    @Override
    public void setState(DelegatingBase node) {
        IntrinsicHeightNode target = (IntrinsicHeightNode) node;
        target.size = size;
        target.mustMeasure = mustMeasure;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntrinsicHeightElement)) {
            return false;
        }
        IntrinsicHeightElement that = (IntrinsicHeightElement) other;
        return Objects.equals(size, that.size) && Objects.equals(mustMeasure, that.mustMeasure);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, mustMeasure);
    }
}
