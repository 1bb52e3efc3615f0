// Stand-in for androidx.compose.foundation.layout.PaddingKt (the calls that kept this name); written from the
// app's callers, not from the library's source. The helpers are those of the short name o.
package androidx.compose.foundation.layout;

import app.ui.ChainedElement;

/** padding(all), padding(horizontal, vertical) and padding(start, top, end, bottom), as {@link o} builds them. */
public final class PaddingKt {
    public static ChainedElement ooO(ChainedElement modifier, float all) {
        return o.ooO(modifier, all);
    }

    public static ChainedElement oOo(ChainedElement modifier, float horizontal, float vertical) {
        return o.oOo(modifier, horizontal, vertical);
    }

    public static ChainedElement OoO(ChainedElement modifier, float start, float top, float end, float bottom, int mask) {
        return o.OoO(modifier, start, top, end, bottom, mask);
    }
}
