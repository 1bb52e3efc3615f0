package app.ui;

/**
 * An annotated text measured and laid out (Compose's {@code TextLayoutResult} of a multi-paragraph
 * text): what it was made from ({@link #input}), its layout ({@link #multiParagraph}, also
 * {@link #plan}), the size it takes (packed ints, width high) and its baselines.
 */
public class LayoutResult {
    public final LayoutInput input;
    public final MultiParagraphLayout multiParagraph;
    /** The same as {@link #multiParagraph}, under the name the text field's measure policy reads. */
    public final MultiParagraphLayout plan;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

    public LayoutResult(LayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        this.input = input;
        this.multiParagraph = multiParagraph;
        this.plan = multiParagraph;
        this.size = size;
        this.firstBaseline = multiParagraph.getFirstBaseline();
        this.lastBaseline = multiParagraph.getLastBaseline();
    }

    /** Whether the text was cut: more lines than allowed, or larger than the size it was given. */
    public final boolean getHasVisualOverflow() {
        return multiParagraph.didOverflow || multiParagraph.width > (int) (size >> 32) || multiParagraph.height > (int) size;
    }
}
