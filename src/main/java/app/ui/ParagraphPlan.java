package app.ui;

/**
 * A text laid out at a width (a {@link MultiParagraphLayout}) as the text field's measure policy
 * ({@link LayoutMeasurePolicy}) keeps it: {@link #text} is the text it holds.
 */
public final class ParagraphPlan extends MultiParagraphLayout {
    public final BandTuningFragment text;

    public ParagraphPlan(TextIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        super(intrinsics, constraints, maxLines, overflow);
        this.text = intrinsics.text;
    }

    /** The same layout as {@code layout}. */
    public ParagraphPlan(MultiParagraphLayout layout) {
        super(layout.textIntrinsics, layout.paragraph, layout.constraints);
        this.text = layout.textIntrinsics.text;
    }
}
