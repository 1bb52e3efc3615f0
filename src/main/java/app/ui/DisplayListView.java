/*
 * Both hooks that dispatch child drawing are overridden with empty bodies. The sole constructor
 * passes its Context straight to DisplayListBase.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

/**
 * View whose drawing dispatch does nothing.
 */
public final class DisplayListView extends DisplayListBase {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public DisplayListView(Context context) {
        super(context);
    }
}
