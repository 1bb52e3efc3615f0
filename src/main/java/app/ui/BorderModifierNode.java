package app.ui;

/** Strokes the outline of a shape, {@link #width} dp wide, with a brush over its content (Compose's {@code BorderModifierNode}). */
public final class BorderModifierNode extends DelegatingBase implements Consumer {
    public float width;
    public ShaderHolder brush;
    public ShapeSpec shape;

    public BorderModifierNode(float width, ShaderHolder brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(Animator scope) {
        scope.drawContent();
        if (scope instanceof LayoutNode.NodeDrawScope) {
            LayoutNode.NodeDrawScope drawScope = (LayoutNode.NodeDrawScope) scope;
            float strokeWidth = width == 0.0f ? 1.0f : (float) Math.ceil(scope.dpToPx(width));
            ComposeSupport outline = shape.createOutline(drawScope.getSize(), scope.getLayoutDirection(), scope);
            drawScope.drawOutline(outline, Color3.UNSPECIFIED, brush, 1.0f, strokeWidth);
        }
    }
}
