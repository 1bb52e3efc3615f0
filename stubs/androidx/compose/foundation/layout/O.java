// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance, under the short name the app's code
// calls; written from the app's callers, not from the library's source.
package androidx.compose.foundation.layout;

import app.ui.LongOperation;
import app.ui.ChainedElement;
import app.ui.NoOpModifier;

/** The scope of a box's children: where each child sits in the box. */
public class O {
    public static final O o = new O();

    /** align(alignment): places this child in the box by {@code alignment}. */
    public ChainedElement o(ChainedElement modifier, LongOperation alignment) {
        return modifier.then(new BoxChildDataElement(alignment, false));
    }

    /** matchParentSize(): this child takes the box's size once the other children have set it. */
    public ChainedElement O() {
        return NoOpModifier.INSTANCE.then(new BoxChildDataElement(null, true));
    }
}
