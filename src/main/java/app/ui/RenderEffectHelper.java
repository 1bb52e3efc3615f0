package app.ui;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

/** Render-node calls of API 31 (render effects). */
public final class RenderEffectHelper {
    private RenderEffectHelper() {
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
