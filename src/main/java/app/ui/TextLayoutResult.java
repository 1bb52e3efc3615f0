package app.ui;

/**
 * A text measured and laid out (Compose's {@code TextLayoutResult}): its {@link Paragraph}, the
 * style it was laid out in, the size it takes (packed ints, width high) and its first and last
 * baselines; a draw scope draws it ({@link LaidOutText}).
 */
public class TextLayoutResult implements LaidOutText, LayoutResultHolder {
    public final String text;
    public final TextStyle style;
    public final Paragraph paragraph;
    public final long constraints;
    public final long size;
    public final float baseline;
    public final float lastBaseline;

    public TextLayoutResult(String text, TextStyle style, Paragraph paragraph, long constraints) {
        this.text = text;
        this.style = style;
        this.paragraph = paragraph;
        this.constraints = constraints;
        int width = (int) Math.ceil(paragraph.getWidth());
        int height = (int) Math.ceil(paragraph.getHeight());
        this.size = Constraints.constrainSize(constraints, ((long) width << 32) | (height & 0xFFFFFFFFL));
        this.baseline = paragraph.getFirstBaseline();
        this.lastBaseline = paragraph.getLastBaseline();
    }

    /** The character offset at a position in the text (packed floats, x high). */
    public int getOffsetForPosition(long position, boolean clampToText) {
        int offset = paragraph.getOffsetForPosition(position);
        return clampToText ? Math.max(0, Math.min(offset, text.length())) : offset;
    }

    public int getLineCount() {
        return paragraph.getLineCount();
    }

    /** This result, as a field's layout result holder hands it out. */
    @Override
    public TextLayoutResult getValue() {
        return this;
    }

    /** The box of the character at {@code offset}: see {@link Paragraph#getBoundingBox}. */
    public LayoutRect getBoundingBox(int offset) {
        return paragraph.getBoundingBox(offset);
    }

    /** Whether the text was cut: more lines than allowed, or taller or wider than the constraints. */
    public boolean getHasVisualOverflow() {
        return paragraph.didExceedMaxLines || paragraph.getWidth() > (int) (size >> 32);
    }

    /** Draws the text in its style's colour (or {@code color} when given) on {@code canvas}. */
    public void paint(GraphicsLayer canvas, long color, LayoutNodeBase drawStyle) {
        long drawColor = color != Color3.UNSPECIFIED ? color : style != null ? style.getColor() : Color3.UNSPECIFIED;
        paragraph.paintColor(canvas, drawColor == Color3.UNSPECIFIED ? Color3.BLACK : drawColor, Shadow.DEFAULT, TextDecorations.NONE, drawStyle);
    }
}
