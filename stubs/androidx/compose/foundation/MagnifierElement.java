// Stand-in for androidx.compose.foundation.MagnifierElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.ConverterLambda;
import app.ui.DelegatingBase;
import app.ui.DispatchCallback2;
import app.ui.MagnifierFactory;
import app.ui.MagnifierNode;
import app.ui.StateHolder;

/** Shows the platform magnifier over the point its source gives. */
public final class MagnifierElement extends StateHolder {
    public final DispatchCallback2 sourceCenter;
    public final ConverterLambda onSizeChanged;
    public final MagnifierFactory factory;

    public MagnifierElement(DispatchCallback2 sourceCenter, ConverterLambda onSizeChanged, MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }

    @Override
    public DelegatingBase getState() {
        return new MagnifierNode(sourceCenter, onSizeChanged, factory);
    }

    @Override
    public void setState(DelegatingBase node) {
        MagnifierNode target = (MagnifierNode) node;
        target.scope = sourceCenter;
        target.onUpdate = onSizeChanged;
        target.magnifierFactory = factory;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MagnifierElement)) {
            return false;
        }
        MagnifierElement that = (MagnifierElement) other;
        return Objects.equals(sourceCenter, that.sourceCenter) && Objects.equals(onSizeChanged, that.onSizeChanged) && Objects.equals(factory, that.factory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceCenter, onSizeChanged, factory);
    }
}
