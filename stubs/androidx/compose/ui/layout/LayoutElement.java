// Stand-in for androidx.compose.ui.layout.LayoutElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.LayoutModifierImpl;
import app.ui.StateHolder;
import app.ui.TripleFunction;

/** Measures and places its content with a function. */
public final class LayoutElement extends StateHolder {
    public final TripleFunction measure;

    public LayoutElement(TripleFunction measure) {
        this.measure = measure;
    }

    @Override
    public DelegatingBase getState() {
        LayoutModifierImpl target = new LayoutModifierImpl();
        target.measureBlock = measure;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        LayoutModifierImpl target = (LayoutModifierImpl) node;
        target.measureBlock = measure;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutElement)) {
            return false;
        }
        LayoutElement that = (LayoutElement) other;
        return Objects.equals(measure, that.measure);
    }

    @Override
    public int hashCode() {
        return Objects.hash(measure);
    }
}
