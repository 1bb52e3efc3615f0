package app.ui;

import android.graphics.RenderNode;

/**
 * The platform render node calls of a graphics layer (API 29+), under the names the layer makes
 * them by: the compositing strategy is a pair of calls, the layer "cache" (an offscreen compositing
 * layer) and the "flag" of overlapping rendering.
 */
public final class RenderNodeHelper {
    private RenderNodeHelper() {
    }

    /** Draws the node through an offscreen layer. */
    public static void enableLayerCache(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    /** Marks the node's content as overlapping (alpha applies to it as a whole). */
    public static void disableLayerCache(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    /** Draws the node without an offscreen layer. */
    public static void enableLayerFlag(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    /** Marks the node's content as not overlapping (alpha modulates each drawing). */
    public static void disableLayerFlag(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void clearLayer(RenderNode node) {
        node.discardDisplayList();
    }

    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    /**
     * The colour of the node's ambient shadow (ARGB). The layer calls it setBlendMode, but it is the
     * one int property of a render node the layer sets no other way: its other int setters are the
     * spot shadow colour, the compositing strategy and the two offsets (see RenderLayer).
     */
    public static void setBlendMode(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(Math.abs(distance));
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setElevationShadow(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static void setRotationX(RenderNode node, float rotation) {
        node.setRotationX(rotation);
    }

    public static void setRotationY(RenderNode node, float rotation) {
        node.setRotationY(rotation);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setTranslationX(RenderNode node, float translation) {
        node.setTranslationX(translation);
    }
}
