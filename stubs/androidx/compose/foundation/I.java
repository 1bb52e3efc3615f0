// Stand-in for androidx.compose.foundation's LocalIndication, under the short name the app's code calls;
// written from the app's callers, not from the library's source.
package androidx.compose.foundation;

import app.ui.ValueWrapper;

/** The composition local of the indication (press feedback) that clickable content draws; none by default. */
public final class I {
    public static final ValueWrapper o = new ValueWrapper(() -> null);
}
