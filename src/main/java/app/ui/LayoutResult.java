package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * An annotated text measured and laid out (Compose's {@code TextLayoutResult} of a multi-paragraph
 * text): what it was made from ({@link #input}), its layout ({@link #multiParagraph}, also
 * {@link #plan}), the size it takes (packed ints, width high) and its baselines.
 */
public class LayoutResult extends LayoutInfo {
    public final LayoutInput input;
    public final MultiParagraphLayout multiParagraph;
    /** The same as {@link #multiParagraph}, under the name the text field's measure policy reads. */
    public final ParagraphPlan plan;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    /** The same as {@link #multiParagraph}, as the annotated-text node reads it. */
    public final ParagraphSet paragraph;
    /** The baselines ({@link #firstBaseline}, {@link #lastBaseline}) as the annotated-text node reads them. */
    public final float firstLine;
    public final float lastLine;
    /**
     * Where each placeholder of the input went: the app's paragraphs keep no room for placeholders,
     * so each has none (null), as Compose gives for a placeholder cut off by the line limit.
     */
    public final List placeholders;
    /** What it was made from (its text when that is an annotated text, its style and constraints), as a link scope compares it. */
    public final ItemLayoutHolder holder;
    /** Its lines ({@link #multiParagraph}): which line holds an offset. */
    public final LineGrid grid;

    public LayoutResult(LayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(multiParagraph.paragraph.lines);
        this.input = input;
        this.multiParagraph = multiParagraph;
        this.plan = multiParagraph instanceof ParagraphPlan ? (ParagraphPlan) multiParagraph : new ParagraphPlan(multiParagraph);
        this.size = size;
        this.firstBaseline = multiParagraph.getFirstBaseline();
        this.lastBaseline = multiParagraph.getLastBaseline();
        this.paragraph = multiParagraph;
        this.firstLine = this.firstBaseline;
        this.lastLine = this.lastBaseline;
        this.placeholders = Collections.nCopies(input.placeholders == null ? 0 : input.placeholders.size(), null);
        this.holder = new ItemLayoutHolder(input.text instanceof AnnotatedText ? input.text : null,
                input.style instanceof TextStyle ? (TextStyle) input.style : null, input.constraints);
        this.grid = multiParagraph;
    }

    /** The outline of the text from {@code start} to {@code end} (Compose's getPathForRange). */
    public final Path2 getPath(int start, int end) {
        android.text.StaticLayout layout = multiParagraph.paragraph.layout;
        int length = layout.getText().length();
        Path2 path = new Path2();
        layout.getSelectionPath(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)), path.path);
        return path;
    }

    /** The box of the character at {@code offset}: its line's top and bottom, between its two edges (Compose's getBoundingBox). */
    public final AudioSessionMetrics getRect(int offset) {
        android.text.StaticLayout layout = multiParagraph.paragraph.layout;
        int length = layout.getText().length();
        int at = Math.max(0, Math.min(offset, length));
        int line = layout.getLineForOffset(at);
        float edge = layout.getPrimaryHorizontal(at);
        float otherEdge;
        if (at + 1 <= length && layout.getLineForOffset(at + 1) == line && at + 1 < layout.getLineEnd(line)) {
            otherEdge = layout.getPrimaryHorizontal(at + 1);
        } else {
            otherEdge = at < length && layout.isRtlCharAt(at) ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        return new AudioSessionMetrics(Math.min(edge, otherEdge), layout.getLineTop(line), Math.max(edge, otherEdge), layout.getLineBottom(line));
    }

    /** Whether the text was cut: more lines than allowed, or larger than the size it was given. */
    public final boolean getHasVisualOverflow() {
        return multiParagraph.didOverflow || multiParagraph.width > (int) (size >> 32) || multiParagraph.height > (int) size;
    }

    /** {@link #getHasVisualOverflow()} under the name the annotated-text node reads it by. */
    public final boolean hasOverflow() {
        return getHasVisualOverflow();
    }
}
