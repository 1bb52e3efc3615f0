// Stand-in for androidx.compose.foundation.layout.OffsetPxElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.FixedSizeMeasure;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Moves its content by an offset in pixels that a function gives at placement time. */
public final class OffsetPxElement extends StateHolder {
    public final Function1 offset;
    public final boolean rtlAware;

    public OffsetPxElement(Function1 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }

    @Override
    public DelegatingBase getState() {
        FixedSizeMeasure target = new FixedSizeMeasure();
        target.content = offset;
        target.enabled = rtlAware;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        FixedSizeMeasure target = (FixedSizeMeasure) node;
        target.content = offset;
        target.enabled = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OffsetPxElement)) {
            return false;
        }
        OffsetPxElement that = (OffsetPxElement) other;
        return Objects.equals(offset, that.offset) && Objects.equals(rtlAware, that.rtlAware);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offset, rtlAware);
    }
}
