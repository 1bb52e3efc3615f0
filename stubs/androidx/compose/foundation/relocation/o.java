// Stand-in for androidx.compose.foundation.relocation's bringIntoViewRequester helper, under the short name
// the app's code calls; written from the app's callers, not from the library's source.
package androidx.compose.foundation.relocation;

import app.ui.ChainedElement;
import app.ui.ViewRequester;

/** Bringing content into view on request. */
public final class o {
    /** bringIntoViewRequester(requester) */
    public static ChainedElement o(ChainedElement modifier, ViewRequester requester) {
        return modifier.then(new BringIntoViewRequesterElement(requester));
    }
}
