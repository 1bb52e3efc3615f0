package app.ui;

/** Paints a colour or a brush, at an alpha, in a shape (null: the rectangle) behind its content (Compose's {@code BackgroundNode}). */
public final class BackgroundNode extends DelegatingBase implements Consumer {
    public long color;
    public ShaderHolder brush;
    public float alpha;
    public ShapeSpec shape;

    public BackgroundNode(long color, ShaderHolder brush, float alpha, ShapeSpec shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public void draw(Animator scope) {
        if (scope instanceof LayoutNode.NodeDrawScope) {
            LayoutNode.NodeDrawScope drawScope = (LayoutNode.NodeDrawScope) scope;
            long size = drawScope.getSize();
            ComposeSupport outline = (shape != null ? shape : Shapes.RECTANGLE).createOutline(size, scope.getLayoutDirection(), scope);
            if (color != Color3.UNSPECIFIED) {
                drawScope.drawOutline(outline, color, null, 1.0f, 0.0f);
            }
            if (brush != null) {
                drawScope.drawOutline(outline, Color3.UNSPECIFIED, brush, alpha, 0.0f);
            }
        }
        scope.drawContent();
    }
}
