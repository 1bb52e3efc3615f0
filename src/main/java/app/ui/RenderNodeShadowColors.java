/*
 * Static pass-throughs to RenderNode's spot and ambient shadow color setters and getters, so
 * callers can set and read both colors through one helper. Colors are ARGB ints.
 */
package app.ui;

import android.view.RenderNode;

public abstract class RenderNodeShadowColors {
    public static void setSpotShadowColor(RenderNode node, int spotShadowColor) {
        node.setSpotShadowColor(spotShadowColor);
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int ambientShadowColor) {
        node.setAmbientShadowColor(ambientShadowColor);
    }

    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }
}
