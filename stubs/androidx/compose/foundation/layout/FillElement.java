// Stand-in for androidx.compose.foundation.layout.FillElement, written from the app's callers, not from the
// library's source; it builds the app's own modifier elements and nodes (app.ui).
package androidx.compose.foundation.layout;

import app.ui.DelegatingBase;
import app.ui.FillNode;
import app.ui.StateHolder;

/** Makes its content fill a fraction of the incoming maximum width, height or both. */
public final class FillElement extends StateHolder {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public DelegatingBase getState() {
        return new FillNode(direction, fraction);
    }

    @Override
    public void setState(DelegatingBase node) {
        FillNode fill = (FillNode) node;
        fill.direction = direction;
        fill.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction
                && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
