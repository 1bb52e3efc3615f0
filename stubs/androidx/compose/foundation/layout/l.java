// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope, under the short name the app's
// code calls; written from the app's callers, not from the library's source.
package androidx.compose.foundation.layout;

import app.ui.LongOperation;
import app.ui.ChainedElement;
import app.ui.Constraints;
import app.ui.DensityConverter;

/** The scope of a box that knows its constraints: it places children like a box and tells its maximum width. */
public final class l {
    public final DensityConverter density;
    public final long constraints;

    public l(DensityConverter density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /** The maximum width in dp, or infinity when the width is unbounded. */
    public float O() {
        int maxWidth = Constraints.maxWidth(constraints);
        return maxWidth == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : density.intPxToDp(maxWidth);
    }

    /** align(alignment) */
    public ChainedElement o(ChainedElement modifier, LongOperation alignment) {
        return O.o.o(modifier, alignment);
    }
}
