package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;

/**
 * A text laid out in lines at a width (Compose's {@code AndroidParagraph}): a {@link StaticLayout}
 * of its {@link ParagraphIntrinsics} within the constraints' width, cut at {@code maxLines} (with
 * an ellipsis when the overflow asks for one), drawn on a canvas in a colour or a brush.
 */
public final class Paragraph {
    /** Overflow modes (Compose's {@code TextOverflow}). */
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;
    public static final int OVERFLOW_START_ELLIPSIS = 4;
    public static final int OVERFLOW_MIDDLE_ELLIPSIS = 5;

    public final ParagraphIntrinsics intrinsics;
    public final int maxLines;
    public final int overflow;
    public final long constraints;
    public final StaticLayout layout;
    public final TextLines lines;
    /** Whether the text had more lines than {@link #maxLines}, or was taller than the constraints. */
    public final boolean didExceedMaxLines;
    private final float width;

    public Paragraph(TextInput input, int maxLines, int overflow, long constraints) {
        this.intrinsics = (ParagraphIntrinsics) input;
        this.maxLines = maxLines < 1 ? 1 : maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
        int maxWidth = Constraints.maxWidth(constraints);
        float layoutWidth = maxWidth == Constraints.INFINITY ? (float) Math.ceil(intrinsics.getX()) : maxWidth;
        this.width = layoutWidth;
        CharSequence text = intrinsics.styledText;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), intrinsics.paint, Math.max(0, (int) Math.ceil(layoutWidth)))
                .setAlignment(alignmentOf(intrinsics.style, intrinsics.layoutDirection))
                // the app's styles set no text direction, which Compose resolves to the layout direction (resolveDefaults), not the first strong letter's
                .setTextDirection(intrinsics.layoutDirection == LayoutDirection2.Rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .setIncludePad(false)
                .setMaxLines(this.maxLines);
        TextUtils.TruncateAt ellipsis = overflow == OVERFLOW_ELLIPSIS ? TextUtils.TruncateAt.END
                : overflow == OVERFLOW_START_ELLIPSIS ? TextUtils.TruncateAt.START
                : overflow == OVERFLOW_MIDDLE_ELLIPSIS ? TextUtils.TruncateAt.MIDDLE : null;
        if (ellipsis != null) {
            builder.setEllipsize(ellipsis).setEllipsizedWidth(Math.max(0, (int) Math.ceil(layoutWidth)));
        }
        this.layout = builder.build();
        this.lines = new TextLines(layout, 0);
        int lineCount = layout.getLineCount();
        boolean cut = lineCount >= this.maxLines && (layout.getLineEnd(lineCount - 1) < text.length() || layout.getEllipsisCount(lineCount - 1) > 0);
        this.didExceedMaxLines = cut || getHeight() > Constraints.maxHeight(constraints);
    }

    /** The layout alignment of a style's text align (Compose's TextAlign: left 1, right 2, center 3, justify 4, start 5, end 6). */
    static Layout.Alignment alignmentOf(TextStyle style, LayoutDirection2 direction) {
        int align = style != null && style.paragraphStyle != null ? style.paragraphStyle.textAlign : Integer.MIN_VALUE;
        boolean rtl = direction == LayoutDirection2.Rtl;
        switch (align) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        int count = layout.getLineCount();
        return count == 0 ? 0.0f : layout.getLineBottom(Math.min(count, maxLines) - 1);
    }

    public int getLineCount() {
        return layout.getLineCount();
    }

    public float getFirstBaseline() {
        return layout.getLineCount() == 0 ? 0.0f : lines.getBaseline(0);
    }

    public float getLastBaseline() {
        return layout.getLineCount() == 0 ? 0.0f : lines.getBaseline(layout.getLineCount() - 1);
    }

    /**
     * The box of the character at {@code offset} (Compose's getBoundingBox): from its start to the start
     * of the next character (the line's end for the last one), over the height of its line.
     */
    public LayoutRect getBoundingBox(int offset) {
        int line = layout.getLineForOffset(offset);
        float start = layout.getPrimaryHorizontal(offset);
        float end = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new LayoutRect(Math.min(start, end), layout.getLineTop(line), Math.max(start, end), layout.getLineBottom(line));
    }

    /** The character offset nearest to a position (packed floats, x high) in the paragraph. */
    public int getOffsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }

    /** Draws the text in {@code color}, with its shadow, decorations and fill or stroke style. */
    public void paintColor(GraphicsLayer canvas, long color, Shadow shadow, TextDecorations decorations, LayoutNodeBase drawStyle) {
        Paint paint = intrinsics.paint;
        paint.setShader(null);
        if (color != Color3.UNSPECIFIED) {
            paint.setColor(Color3.toArgb(color));
        }
        draw(DrawHelper.toCanvas(canvas), shadow, decorations, drawStyle);
    }

    /** Draws the text with {@code brush} over the paragraph's box. */
    public void paintShader(GraphicsLayer canvas, ShaderHolder brush, long color, Shadow shadow, TextDecorations decorations, LayoutNodeBase drawStyle) {
        Paint paint = intrinsics.paint;
        if (brush == null) {
            paintColor(canvas, color, shadow, decorations, drawStyle);
            return;
        }
        paint.setColor(0xFF000000);
        float alpha = color != Color3.UNSPECIFIED && color != 0L ? Color3.alphaOf(color) : 1.0f;
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(getHeight()) & 0xFFFFFFFFL);
        brush.applyTo(alpha, size, new PaintWrapper(paint));
        try {
            draw(DrawHelper.toCanvas(canvas), shadow, decorations, drawStyle);
        } finally {
            paint.setShader((Shader) null);
        }
    }

    private void draw(Canvas canvas, Shadow shadow, TextDecorations decorations, LayoutNodeBase drawStyle) {
        Paint paint = intrinsics.paint;
        if (shadow != null && shadow != Shadow.DEFAULT && shadow.color != Color3.UNSPECIFIED) {
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (shadow.offset >> 32)),
                    Float.intBitsToFloat((int) shadow.offset), Color3.toArgb(shadow.color));
        } else {
            paint.clearShadowLayer();
        }
        TextDecorations decoration = decorations != null ? decorations : TextDecorations.NONE;
        paint.setUnderlineText(decoration.contains(TextDecorations.UNDERLINE));
        paint.setStrikeThruText(decoration.contains(TextDecorations.LINE_THROUGH));
        if (drawStyle instanceof OverlayStyle) {
            OverlayStyle stroke = (OverlayStyle) drawStyle;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        int save = canvas.save();
        try {
            layout.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
