// Stand-in for androidx.compose.foundation.layout.SizeKt (the calls that kept this name); written from the
// app's callers, not from the library's source. The helpers are those of the short name I.
package androidx.compose.foundation.layout;

import app.ui.ChainedElement;

/** fillMaxWidth(fraction) and height(height), as {@link I} builds them. */
public final class SizeKt {
    public static ChainedElement oO(ChainedElement modifier, float fraction) {
        return I.oO(modifier, fraction);
    }

    public static ChainedElement OO(ChainedElement modifier, float height) {
        return I.OO(modifier, height);
    }
}
