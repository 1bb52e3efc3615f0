package app.ui;

/**
 * An annotated text laid out at a width (Compose's {@code MultiParagraph}): the app's texts hold one
 * paragraph, laid out as a {@link Paragraph} ({@link #paragraph}) within the constraints, at most
 * {@code maxLines} lines.
 */
public class MultiParagraphLayout extends ParagraphSet {
    public final TextIntrinsics textIntrinsics;
    public final Paragraph paragraph;
    public final float width;
    public final long constraints;

    public MultiParagraphLayout(TextIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this(intrinsics, new Paragraph(intrinsics.paragraph, maxLines, overflow, constraints), constraints);
    }

    protected MultiParagraphLayout(TextIntrinsics intrinsics, Paragraph paragraph, long constraints) {
        super(intrinsics.paragraph, paragraph.getHeight(), paragraph.didExceedMaxLines);
        this.textIntrinsics = intrinsics;
        this.paragraph = paragraph;
        this.width = paragraph.getWidth();
        this.constraints = constraints;
    }

    public final float getFirstBaseline() {
        return paragraph.getFirstBaseline();
    }

    public final float getLastBaseline() {
        return paragraph.getLastBaseline();
    }

    public final int getLineCount() {
        return paragraph.getLineCount();
    }

    /** The line that holds {@code offset}. */
    @Override
    public final int lineAt(int offset) {
        return paragraph.lines.getLineForOffset(Math.max(0, Math.min(offset, paragraph.layout.getText().length())));
    }

    /** The left edge of {@code line}. */
    public final float getLineLeft(int line) {
        return paragraph.layout.getLineLeft(line);
    }

    /** The direction of the text run at {@code offset} (Compose's getBidiRunDirection). */
    public final LayoutDirection2 valueAt(int offset) {
        int length = paragraph.layout.getText().length();
        return length > 0 && paragraph.layout.isRtlCharAt(Math.max(0, Math.min(offset, length - 1))) ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }

    @Override
    public void paintBrush(CanvasHandle canvas, ShaderHolder brush, float alpha, DrawShadow shadow, FontDecoration decoration, DrawStyle drawStyle) {
        long color = Float.isNaN(alpha) ? Color3.UNSPECIFIED : Color3.withAlpha(alpha, Color3.BLACK);
        paragraph.paintShader((GraphicsLayer) canvas, brush, color, shadow != null ? shadow.toShadow() : Shadow.DEFAULT,
                decoration != null ? decoration.toTextDecorations() : TextDecorations.NONE,
                drawStyle instanceof LayoutNodeBase ? (LayoutNodeBase) drawStyle : null);
    }

    @Override
    public void paintColor(CanvasHandle canvas, long color, DrawShadow shadow, FontDecoration decoration, DrawStyle drawStyle) {
        paragraph.paintColor((GraphicsLayer) canvas, color, shadow != null ? shadow.toShadow() : Shadow.DEFAULT,
                decoration != null ? decoration.toTextDecorations() : TextDecorations.NONE,
                drawStyle instanceof LayoutNodeBase ? (LayoutNodeBase) drawStyle : null);
    }
}
