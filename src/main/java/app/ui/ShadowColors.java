/*
 * Static pass-throughs that read and write a RenderNode's spot and ambient shadow colours as
 * packed ARGB ints, with no checks of their own.
 */
package app.ui;

import android.view.RenderNode;

public abstract class ShadowColors {
    public static void setSpotColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
    public static int getSpotColor(RenderNode node) {
        return node.getSpotShadowColor();
    }
    public static void setAmbientColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }
    public static int getAmbientColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }
}
