package app.ui;

/**
 * How a text field's row places its slots ({@link RowLayout}; Material's TextFieldMeasurePolicy):
 * {@link #centered} = single line (the label and the side slots are centred vertically),
 * {@link #ratio} = how far the label has moved from the middle to the top (the focus animation's
 * progress), {@link #spec} = the padding above the text when there is no label.
 */
public final class RowParams {
    public final boolean centered;
    public final float ratio;
    public final Spec spec;

    public RowParams(boolean centered, float ratio, Spec spec) {
        this.centered = centered;
        this.ratio = ratio;
        this.spec = spec;
    }

    /** The field's top padding, in dp ({@link #ratio}). */
    public static final class Spec {
        public final float ratio;

        public Spec(float ratio) {
            this.ratio = ratio;
        }
    }
}
