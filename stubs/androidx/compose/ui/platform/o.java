// Stand-in for androidx.compose.ui.platform's testTag helper, under the short name the app's code calls;
// written from the app's callers, not from the library's source.
package androidx.compose.ui.platform;

import app.ui.ChainedElement;

/** Test tags. */
public final class o {
    /** testTag(tag) */
    public static ChainedElement o(ChainedElement modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
