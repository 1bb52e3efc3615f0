package app.ui;

import android.graphics.RenderNode;

/** A graphics layer on a render node of its own (Android 10 and later). */
public final class Api29Layer implements LayerImpl {
    public final RenderNode renderNode;

    public Api29Layer() {
        this.renderNode = new RenderNode("graphicsLayer");
        this.renderNode.setClipToBounds(false);
    }
}
