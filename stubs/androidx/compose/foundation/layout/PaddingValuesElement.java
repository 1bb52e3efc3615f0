// Stand-in for androidx.compose.foundation.layout.PaddingValuesElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.PaddingProvider;
import app.ui.PaddingValuesNode;
import app.ui.StateHolder;

/** Space around its content given by padding values. */
public final class PaddingValuesElement extends StateHolder {
    public final PaddingProvider paddingValues;

    public PaddingValuesElement(PaddingProvider paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    public DelegatingBase getState() {
        return new PaddingValuesNode(paddingValues);
    }

    @Override
    public void setState(DelegatingBase node) {
        PaddingValuesNode target = (PaddingValuesNode) node;
        target.paddingValues = paddingValues;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValuesElement)) {
            return false;
        }
        PaddingValuesElement that = (PaddingValuesElement) other;
        return Objects.equals(paddingValues, that.paddingValues);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paddingValues);
    }
}
