package app.ui;

/** A measured chart label: a text layout whose size the chart also reads as {@link #packedSize}. */
public final class LabelLayout extends TextLayoutResult {
    public final long packedSize;

    public LabelLayout(String text, TextStyle style, Paragraph paragraph, long constraints) {
        super(text, style, paragraph, constraints);
        this.packedSize = size;
    }
}
