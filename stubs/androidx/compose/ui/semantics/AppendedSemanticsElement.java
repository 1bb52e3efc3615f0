// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.semantics;


import java.util.Objects;

import app.ui.CoreSemanticsNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Adds semantics (for accessibility and tests) that a function sets, merged with the content's or not. */
public final class AppendedSemanticsElement extends StateHolder {
    public final Function1 properties;
    public final boolean mergeDescendants;

    public AppendedSemanticsElement(Function1 properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public DelegatingBase getState() {
        return new CoreSemanticsNode(properties, mergeDescendants);
    }

    @Override
    public void setState(DelegatingBase node) {
        CoreSemanticsNode target = (CoreSemanticsNode) node;
        target.properties = properties;
        target.mergeDescendants = mergeDescendants;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppendedSemanticsElement)) {
            return false;
        }
        AppendedSemanticsElement that = (AppendedSemanticsElement) other;
        return Objects.equals(properties, that.properties) && Objects.equals(mergeDescendants, that.mergeDescendants);
    }

    @Override
    public int hashCode() {
        return Objects.hash(properties, mergeDescendants);
    }
}
