package app.ui;

import java.util.List;
import java.util.Map;

/**
 * Draws an animated number (the {@link NumericTextFrame} in {@link #frame}): each glyph layer of each cell slides
 * from its start to its end offset, rolls by its shift (in line heights) and fades between its two alphas as the
 * transition's progress ({@link #progress}, 0 to 1) runs. Its size: {@link #getScrollOffset()} wide,
 * {@link #paddingX} high, the baseline {@link #paddingY} from the top.
 */
public final class ItemRenderer {
    public final MutableValue frame;
    public final AnimationState progress;
    /** The measured glyphs by text, and their widths. */
    public final Map layouts;
    public final Map widths;
    public final float paddingX;
    public final float paddingY;

    public ItemRenderer(MutableValue frame, AnimationState progress, Map layouts, Map widths, float height, float baseline) {
        this.frame = frame;
        this.progress = progress;
        this.layouts = layouts;
        this.widths = widths;
        this.paddingX = height;
        this.paddingY = baseline;
    }

    /** The number's width. */
    public final float getScrollOffset() {
        return ((NumericTextFrame) frame.getValue()).width;
    }

    /**
     * Draws the number in {@code color} with its top at {@code topLeft}'s y; {@code align} (a TextAlign) puts
     * {@code topLeft}'s x at its left (1), centre (3) or right (2, 6) edge.
     */
    public final void drawItems(PaintScope scope, long topLeft, long color, int align) {
        float width = getScrollOffset();
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        if (align == 3) {
            x -= width / 2.0f;
        } else if (align == 2 || align == 6) {
            x -= width;
        }
        Object value = progress.getValue();
        float t = value instanceof Number ? Math.max(0.0f, Math.min(1.0f, ((Number) value).floatValue())) : 1.0f;
        GraphicsLayer canvas = scope.getDrawContext().getCanvas();
        for (Object cell : ((NumericTextFrame) frame.getValue()).cells) {
            List layers;
            float start = 0.0f;
            if (cell instanceof TextCell) {
                layers = ((TextCell) cell).spans;
                start = ((TextCell) cell).frameDelta;
            } else {
                layers = ((NumericRow) cell).glyphs;
            }
            float local = start >= 1.0f ? 1.0f : Math.max(0.0f, (t - start) / (1.0f - start));
            for (Object item : layers) {
                NumericGlyphLayer layer = (NumericGlyphLayer) item;
                TextLayoutResult layout = (TextLayoutResult) layouts.get(layer.text);
                float alpha = layer.fromAlpha + (layer.toAlpha - layer.fromAlpha) * local;
                if (layout == null || alpha <= 0.0f) {
                    continue;
                }
                float dx = x + layer.fromX + (layer.toX - layer.fromX) * local;
                float dy = y + (layer.fromY + (layer.toY - layer.fromY) * local) * paddingX;
                canvas.translate(dx, dy);
                layout.paint(canvas, Color3.withAlpha(Color3.alphaOf(color) * alpha, color), null);
                canvas.translate(-dx, -dy);
            }
        }
    }
}
