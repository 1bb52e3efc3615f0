package app.ui;

/** A {@link LayoutResult} as a text node's semantics hand it out (its {@code getTextLayoutResult} action). */
public final class ParagraphResult extends LayoutResult {
    public ParagraphResult(ParagraphParams input, SelectionLayout layout, long size) {
        super(input, layout, size);
    }
}
