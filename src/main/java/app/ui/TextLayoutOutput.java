package app.ui;

/** A {@link LayoutResult} as the annotated-text measurer ({@link ParagraphMeasurer}) builds it. */
public final class TextLayoutOutput extends LayoutResult {
    public TextLayoutOutput(LayoutInput input, MultiParagraphLayout layout, long size) {
        super(input, layout, size);
    }
}
