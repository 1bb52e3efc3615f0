/*
 * A view group that draws nothing, because its dispatchDraw is empty and so does not draw its
 * children.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawView extends EmptyViewGroup {
    public EmptyDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }
}
