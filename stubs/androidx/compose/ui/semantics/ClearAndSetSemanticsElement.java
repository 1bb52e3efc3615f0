// Stand-in for androidx.compose.ui.semantics.ClearAndSetSemanticsElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.semantics;


import java.util.Objects;

import app.ui.ClearingSemanticsNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Replaces its content's semantics with those a function sets. */
public final class ClearAndSetSemanticsElement extends StateHolder {
    public final Function1 properties;

    public ClearAndSetSemanticsElement(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public DelegatingBase getState() {
        return new ClearingSemanticsNode(properties);
    }

    @Override
    public void setState(DelegatingBase node) {
        ClearingSemanticsNode target = (ClearingSemanticsNode) node;
        target.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClearAndSetSemanticsElement)) {
            return false;
        }
        ClearAndSetSemanticsElement that = (ClearAndSetSemanticsElement) other;
        return Objects.equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(properties);
    }
}
