// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl, written from the app's
// callers (BringIntoViewRequesterNode.kt), not from the library's source.
package androidx.compose.foundation.relocation;

import java.util.ArrayList;
import java.util.List;

/** A bring-into-view requester: the nodes it asks are those attached with it (they add and remove themselves). */
public class BringIntoViewRequesterImpl {
    /** The attached BringIntoViewRequesterNodes that use this requester. */
    public final List<Object> modifiers = new ArrayList<>();
}
