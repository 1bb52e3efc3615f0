package app.ui;

/** Draws a rectangle filled with a brush (see {@link PaintScope#drawPathDefault}). */
public final class DrawOps {
    private DrawOps() {
    }

    public static void drawRect(PaintScope scope, Object brush, long topLeft, long size, float alpha, LayoutNodeBase style, int blendMode, int defaults) {
        PaintScope.drawPathDefault(scope, (ShaderHolder) brush, topLeft, size, alpha, style, blendMode, defaults);
    }
}
