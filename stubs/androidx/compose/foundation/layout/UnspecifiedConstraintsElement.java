// Stand-in for androidx.compose.foundation.layout.UnspecifiedConstraintsElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.SizeClamp;
import app.ui.StateHolder;

/** Minimum size in dp for content that gets no minimum from its parent. */
public final class UnspecifiedConstraintsElement extends StateHolder {
    public final float minWidth;
    public final float minHeight;

    public UnspecifiedConstraintsElement(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public DelegatingBase getState() {
        SizeClamp target = new SizeClamp();
        setState(target);
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        SizeClamp target = (SizeClamp) node;
        // The first commit's node keeps the minimum width in minTop and the minimum height in minLeft (its measure and intrinsics read them so).
        target.minTop = minWidth;
        target.minLeft = minHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnspecifiedConstraintsElement)) {
            return false;
        }
        UnspecifiedConstraintsElement that = (UnspecifiedConstraintsElement) other;
        return Objects.equals(minWidth, that.minWidth) && Objects.equals(minHeight, that.minHeight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight);
    }
}
