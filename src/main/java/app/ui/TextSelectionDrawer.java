package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws an animated number on its canvas ({@link ChartLayoutKt#drawChart}): the renderer's glyphs in
 * {@link #color}, from the top, at the start, centre or end of the canvas as the text alignment
 * (resolved for the layout direction) puts them.
 */
public final class TextSelectionDrawer implements Function1 {
    public final ItemRenderer renderer;
    public final ColumnAlignment alignment;
    public final TextStyle style;
    public final LayoutDirection2 direction;
    public final long color;

    public TextSelectionDrawer(ItemRenderer renderer, ColumnAlignment alignment, TextStyle style, LayoutDirection2 direction, long color) {
        this.renderer = renderer;
        this.alignment = alignment;
        this.style = style;
        this.direction = direction;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope scope = (PaintScope) obj;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        boolean rtl = this.direction == LayoutDirection2.Rtl;
        // 1 left, 2 right, 3 centre, 5 start, 6 end (start when none is given).
        int align = this.alignment != null ? this.alignment.value : 5;
        int resolved;
        if (align == 5) {
            resolved = rtl ? 2 : 1;
        } else if (align == 6) {
            resolved = rtl ? 1 : 2;
        } else if (align == 2 || align == 3) {
            resolved = align;
        } else {
            resolved = 1;
        }
        float x = resolved == 3 ? width / 2.0f : resolved == 2 ? width : 0.0f;
        long topLeft = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        this.renderer.drawItems(scope, topLeft, this.color, resolved);
        return Unit.INSTANCE;
    }
}
