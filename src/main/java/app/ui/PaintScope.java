/*
 * A drawing interface over positions and sizes packed as two floats in a long. The abstract raw
 * methods take every argument. The static default helpers fill in the arguments marked by bits in
 * a mask int, then call a raw method. Thin static wrappers with named parameters forward to those
 * helpers. Size and centre come from getDrawContext().getSessionTimeout(), and getCenterFromSize
 * halves that value.
 */
package app.ui;

public interface PaintScope extends DensityConverter {
    void drawRoundRect(long j, float f, float f2, long j2, long j3, LayoutNodeBase drawStyle);

    /**
     * Bit 2 puts topLeft at 0, bit 4 makes the size getCenter() minus topLeft, bit 8 sets alpha to
     * 1, and bit 64 passes 3 instead of 0. The mask itself is never forwarded.
     */
    static void drawCircleDefault(PaintScope paintScope, long j, long j2, long j3, float f, int i) {
        if ((i & 2) != 0) {
            j2 = 0;
        }
        if ((i & 4) != 0) {
            j3 = subtractOffsets(paintScope.getCenter(), j2);
        }
        if ((i & 8) != 0) {
            f = 1.0f;
        }
        paintScope.drawOvalRaw(j, j2, j3, f, (i & 64) != 0 ? 3 : 0);
    }

    /**
     * Bit 4 makes the centre half the drawing size, and bit 16 swaps in EmptyComposition as the
     * style.
     */
    static void drawArcDefault(PaintScope paintScope, long j, float f, long j2, LayoutNodeBase drawStyle, int i) {
        if ((i & 4) != 0) {
            j2 = paintScope.getCenterFromSize();
        }
        if ((i & 16) != 0) {
            drawStyle = EmptyComposition.INSTANCE;
        }
        paintScope.drawCircleRaw(j, f, j2, drawStyle);
    }

    /**
     * Only the style (bit 16) has a default; the other four longs are always taken as given.
     */
    static void drawRectDefault(PaintScope paintScope, long j, long j2, long j3, long j4, LayoutNodeBase drawStyle, int i) {
        if ((i & 16) != 0) {
            drawStyle = EmptyComposition.INSTANCE;
        }
        paintScope.drawRectRaw(j, j2, j3, j4, drawStyle);
    }

    /**
     * Bit 16 passes 0 and its absence passes 1. Bit 32 drops the path effect to null.
     */
    static void drawLineDefault(PaintScope paintScope, long j, long j2, long j3, float f, DashPathHolder dashPathHolder, int i) {
        paintScope.drawLineRaw(j, j2, j3, f, (i & 16) != 0 ? 0 : 1, (i & 32) != 0 ? null : dashPathHolder);
    }

    /**
     * The size default at bit 4 is computed from the already defaulted topLeft. The blend value i
     * passes through unless bit 64 forces 3.
     */
    static void drawPathDefault(PaintScope paintScope, ShaderHolder shaderHolder, long j, long j2, float f, LayoutNodeBase layoutNodeBase, int i, int i2) {
        if ((i2 & 2) != 0) {
            j = 0;
        }
        if ((i2 & 4) != 0) {
            j2 = subtractOffsets(paintScope.getCenter(), j);
        }
        if ((i2 & 8) != 0) {
            f = 1.0f;
        }
        paintScope.drawPathWithAlpha(shaderHolder, j, j2, f, (i2 & 16) != 0 ? EmptyComposition.INSTANCE : layoutNodeBase, (i2 & 64) != 0 ? 3 : i);
    }

    /**
     * Bit 32 drops the path effect, and bit 64 sets alpha to 1.
     */
    static void drawPathStyled(PaintScope paintScope, ShaderHolder shaderHolder, long j, long j2, float f, DashPathHolder dashPathHolder, float f2, int i) {
        paintScope.drawPathWithStroke(shaderHolder, j, j2, f, (i & 32) != 0 ? null : dashPathHolder, (i & 64) != 0 ? 1.0f : f2);
    }

    /**
     * Alpha is always 1. The size default at bit 4 uses the defaulted topLeft, held in j4.
     */
    static void drawPathOffset(PaintScope paintScope, ShaderHolder shaderHolder, long j, long j2, long j3, LayoutNodeBase layoutNodeBase, int i) {
        if ((i & 2) != 0) {
            j = 0;
        }
        long j4 = j;
        if ((i & 4) != 0) {
            j2 = subtractOffsets(paintScope.getCenter(), j4);
        }
        paintScope.drawPathRaw(shaderHolder, j4, j2, j3, 1.0f, (i & 32) != 0 ? EmptyComposition.INSTANCE : layoutNodeBase);
    }

    /**
     * The first long is the source size, sent after a fixed source offset of 0L. Bit 4 takes that
     * size from the bitmap as ints, e.g. 64x32 gives (64 << 32) | 32. Bit 8 puts the destination
     * at 0, bit 16 copies the source size as the destination size, bit 32 sets alpha to 1, bit 128
     * drops the filter, and bit 512 sets quality to 1.
     */
    static void drawImageDefault(PaintScope paintScope, AndroidImageBitmap icon2, long j, long j2, long j3, float f, BlendColorFilter blendModeColorFilter, int i, int i2) {
        if ((i2 & 4) != 0) {
            // Default size: the bitmap's width and height packed into one long
            int width = icon2.bitmap.getWidth();
            j = (icon2.bitmap.getHeight() & 4294967295L) | (((long) width) << 32);
        }
        long j4 = j;
        if ((i2 & 8) != 0) {
            j2 = 0;
        }
        long j5 = j2;
        if ((i2 & 16) != 0) {
            j3 = j4;
        }
        long j6 = j3;
        if ((i2 & 32) != 0) {
            f = 1.0f;
        }
        float f2 = f;
        if ((i2 & 128) != 0) {
            blendModeColorFilter = null;
        }
        paintScope.drawImageRaw(icon2, 0L, j4, j5, j6, f2, blendModeColorFilter, (i2 & 512) != 0 ? 1 : i);
    }

    /**
     * Bit 4 sets alpha to 1, bit 8 uses EmptyComposition, and bit 32 passes 3 instead of 0.
     */
    static void drawPainterDefault(PaintScope paintScope, GraphicsPath painter, ShaderHolder shaderHolder, float f, LayoutNodeBase drawStyle, int i) {
        paintScope.drawPainter(painter, shaderHolder, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? EmptyComposition.INSTANCE : drawStyle, (i & 32) != 0 ? 3 : 0);
    }

    /** A circle of {@code color}: bit 4 of {@code mask} centres it, bit 16 fills it. */
    static void drawCircle(PaintScope paintScope, long color, float radius, long center, LayoutNodeBase drawStyle, int mask) {
        drawArcDefault(paintScope, color, radius, center, drawStyle, mask);
    }

    static void drawLine(PaintScope paintScope, long color, long start, long end, float strokeWidth, DashPathHolder pathEffect, int mask) {
        drawLineDefault(paintScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    /** drawLine with its alpha argument too; the line is drawn opaque (the callers pass the default, mask bit 64). */
    static void drawLine(PaintScope paintScope, long color, long start, long end, float strokeWidth, DashPathHolder pathEffect, float alpha, int mask) {
        drawLineDefault(paintScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    static void _OO(PaintScope paintScope, long color, long start, long end, float strokeWidth, DashPathHolder pathEffect, int mask) {
        drawLineDefault(paintScope, color, start, end, strokeWidth, pathEffect, mask);
    }

    /** A line of {@code color} from {@code start} to {@code end} (no path effect). */
    static void drawArc$default(PaintScope paintScope, long color, long start, long end, float strokeWidth, int mask) {
        drawLineDefault(paintScope, color, start, end, strokeWidth, null, mask);
    }

    /** {@code drawRect(brush)} with the defaults {@code mask} marks (the whole area, opaque, filled). */
    static void drawWithDefaults(PaintScope paintScope, ShaderHolder brush, long topLeft, long size, float alpha, LayoutNodeBase drawStyle, int blendMode, int mask) {
        drawPathDefault(paintScope, brush, topLeft, size, alpha, drawStyle, blendMode, mask);
    }

    static void drawPath$default(PaintScope paintScope, ShaderHolder brush, long topLeft, long size, float alpha, LayoutNodeBase drawStyle, int blendMode, int mask) {
        drawPathDefault(paintScope, brush, topLeft, size, alpha, drawStyle, blendMode, mask);
    }

    /** {@code path} painted with {@code brush}. */
    static void drawPathWithBrush(PaintScope paintScope, Path2 path, ShaderHolder brush, float alpha, LayoutNodeBase drawStyle, int mask) {
        drawPainterDefault(paintScope, path, brush, alpha, drawStyle, mask);
    }

    /** A line painted with {@code brush}. */
    static void drawBrushLine(PaintScope paintScope, ShaderHolder brush, long start, long end, float strokeWidth, DashPathHolder pathEffect, float alpha, int mask) {
        drawPathStyled(paintScope, brush, start, end, strokeWidth, pathEffect, alpha, mask);
    }

    /**
     * Both Object arguments are cast, so a non-PaintScope scope or a non-BlendColorFilter filter
     * throws ClassCastException.
     */
    static void drawImage(Object paintScope, AndroidImageBitmap image, long srcOffset, long dstOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
        drawImageDefault((PaintScope) paintScope, image, srcOffset, dstOffset, dstSize, alpha, (BlendColorFilter) colorFilter, filterQuality, mask);
    }

    /** {@code dp} in pixels. */
    default float getDimension(float dp) {
        return dpToPx(dp);
    }

    /** The size of the area drawn, packed floats. */
    default long getSize() {
        return getDrawContext().getSessionTimeout();
    }

    /**
     * Subtracts each float half separately, e.g. (100, 50) minus (20, 10) gives (80, 40). The low
     * half is masked so y's sign bits cannot overwrite x.
     */
    static long subtractOffsets(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    void drawImageRaw(AndroidImageBitmap icon2, long j, long j2, long j3, long j4, float f, BlendColorFilter blendModeColorFilter, int i);

    void drawLineRaw(long j, long j2, long j3, float f, int i, DashPathHolder dashPathHolder);

    void drawOvalRaw(long j, long j2, long j3, float f, int i);

    void drawPainter(GraphicsPath painter, ShaderHolder shaderHolder, float f, LayoutNodeBase layoutNodeBase, int i);

    void drawPathRaw(ShaderHolder shaderHolder, long j, long j2, long j3, float f, LayoutNodeBase layoutNodeBase);

    void drawPathWithAlpha(ShaderHolder shaderHolder, long j, long j2, float f, LayoutNodeBase layoutNodeBase, int i);

    void drawPathWithStroke(ShaderHolder shaderHolder, long j, long j2, float f, DashPathHolder dashPathHolder, float f2);

    void drawRectRaw(long j, long j2, long j3, long j4, LayoutNodeBase layoutNodeBase);

    void drawShape(ShapeHolder shapeHolder, long j, LayoutNodeBase layoutNodeBase);

    /** {@code path} in one colour, drawn in {@code style} (fill or stroke). */
    default void drawPath(Path2 path, long color, LayoutNodeBase style) {
        drawShape(path, color, style);
    }

    void drawTextRaw(LaidOutText textLayout, float f, LayoutNodeBase layoutNodeBase);

    void drawCircleRaw(long j, float f, long j2, LayoutNodeBase layoutNodeBase);

    default long getCenter() {
        return getDrawContext().getSessionTimeout();
    }

    StartupManager getDrawContext();

    LayoutDirection2 getLayoutDirection();

    /**
     * The default centre for drawArcDefault.
     */
    default long getCenterFromSize() {
        return ComposeSupport.halveSize(getDrawContext().getSessionTimeout());
    }
}
