package app.ui;

import android.view.RenderNode;

/** The shadow colours of a pre-API-29 render node (API 28 has them), under the name its layer calls. */
public final class TitleView {
    private TitleView() {
    }

    public static int getAmbientColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static void setAmbientColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int getSpotColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setSpotColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
