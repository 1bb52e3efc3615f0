/*
 * Static helper that drops a RenderNode's recorded display list.
 */
package app.ui;

import android.view.RenderNode;

public abstract class RenderNodes {
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
