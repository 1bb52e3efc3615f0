// Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.graphics;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.GraphicsLayerNode;
import app.ui.ShapeSpec;
import app.ui.StateHolder;

/** Draws its content in a layer with an alpha, a shadow elevation in dp, a shape and clipping. */
public final class GraphicsLayerElement extends StateHolder {
    public final float alpha;
    public final float shadowElevation;
    public final ShapeSpec shape;
    public final boolean clip;

    public GraphicsLayerElement(float alpha, float shadowElevation, ShapeSpec shape, boolean clip) {
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public DelegatingBase getState() {
        return new GraphicsLayerNode(alpha, shadowElevation, shape, clip);
    }

    @Override
    public void setState(DelegatingBase node) {
        GraphicsLayerNode target = (GraphicsLayerNode) node;
        target.alpha = alpha;
        target.shadowElevation = shadowElevation;
        target.shape = shape;
        target.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement that = (GraphicsLayerElement) other;
        return Objects.equals(alpha, that.alpha) && Objects.equals(shadowElevation, that.shadowElevation) && Objects.equals(shape, that.shape) && Objects.equals(clip, that.clip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alpha, shadowElevation, shape, clip);
    }
}
