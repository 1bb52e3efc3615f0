package app.ui;

import android.graphics.Canvas;

/**
 * Draws its content in a layer (Compose's {@code graphicsLayer}): at an alpha, with an elevation
 * shadow under its shape, clipped to the shape when {@link #clip} is set.
 */
public final class GraphicsLayerNode extends DelegatingBase implements Consumer {
    public float alpha;
    public float shadowElevation;
    public ShapeSpec shape;
    public boolean clip;

    public GraphicsLayerNode(float alpha, float shadowElevation, ShapeSpec shape, boolean clip) {
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public void draw(Animator scope) {
        if (!(scope instanceof LayoutNode.NodeDrawScope)) {
            scope.drawContent();
            return;
        }
        LayoutNode.NodeDrawScope drawScope = (LayoutNode.NodeDrawScope) scope;
        Canvas canvas = drawScope.getCanvas();
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)), height = Float.intBitsToFloat((int) size);
        ComposeSupport outline = shape != null && (clip || shadowElevation > 0.0f)
                ? shape.createOutline(size, scope.getLayoutDirection(), scope) : null;
        int save;
        if (alpha < 1.0f) {
            save = canvas.saveLayerAlpha(0.0f, 0.0f, width, height, Math.round(Math.max(0.0f, alpha) * 255));
        } else {
            save = canvas.save();
        }
        try {
            if (outline != null && shadowElevation > 0.0f) {
                drawScope.drawShadow(outline, shadowElevation * scope.getDensity());
            }
            if (outline != null && clip) {
                drawScope.clipOutline(outline);
            } else if (clip) {
                canvas.clipRect(0.0f, 0.0f, width, height);
            }
            scope.drawContent();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
