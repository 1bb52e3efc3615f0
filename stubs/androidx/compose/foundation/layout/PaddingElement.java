// Stand-in for androidx.compose.foundation.layout.PaddingElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.PaddingNode;
import app.ui.StateHolder;

/** Space in dp around its content; start and end swap in right-to-left layouts when rtl-aware. */
public final class PaddingElement extends StateHolder {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public DelegatingBase getState() {
        PaddingNode target = new PaddingNode();
        target.paddingStart = start;
        target.paddingTop = top;
        target.paddingEnd = end;
        target.paddingBottom = bottom;
        target.rtl = rtlAware;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        PaddingNode target = (PaddingNode) node;
        target.paddingStart = start;
        target.paddingTop = top;
        target.paddingEnd = end;
        target.paddingBottom = bottom;
        target.rtl = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement that = (PaddingElement) other;
        return Objects.equals(start, that.start) && Objects.equals(top, that.top) && Objects.equals(end, that.end) && Objects.equals(bottom, that.bottom) && Objects.equals(rtlAware, that.rtlAware);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom, rtlAware);
    }
}
