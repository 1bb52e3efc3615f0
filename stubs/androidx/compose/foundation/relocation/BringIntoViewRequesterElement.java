// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.relocation;


import java.util.Objects;

import app.ui.BringIntoViewRequesterNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;
import app.ui.ViewRequester;

/** Lets a requester scroll its content into view. */
public final class BringIntoViewRequesterElement extends StateHolder {
    public final ViewRequester requester;

    public BringIntoViewRequesterElement(ViewRequester requester) {
        this.requester = requester;
    }

    @Override
    public DelegatingBase getState() {
        BringIntoViewRequesterNode node = new BringIntoViewRequesterNode();
        node.setRequester(requester);
        return node;
    }

    @Override
    public void setState(DelegatingBase node) {
        BringIntoViewRequesterNode target = (BringIntoViewRequesterNode) node;
        target.setRequester(requester);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BringIntoViewRequesterElement)) {
            return false;
        }
        BringIntoViewRequesterElement that = (BringIntoViewRequesterElement) other;
        return Objects.equals(requester, that.requester);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requester);
    }
}
