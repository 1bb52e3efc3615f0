package app.ui;

/**
 * R8's merge of small strategies told apart by {@link #mode}: mode 6 is the linear easing (the
 * fraction as it is); as a scroll-capture test (FunctionDispatcher), mode 12 asks whether two
 * rectangles overlap and any other mode whether one holds the other's centre.
 */
public final class Interpolator2 implements FloatEasing, Mapper {
    public final int mode;

    public Interpolator2(int mode) {
        this.mode = mode;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }

    /**
     * As a text field's visual transformation it is VisualTransformation.None (the text field's
     * decoration, TextFieldLambda3, and PlotInvoker take it as one): the text shown as it is.
     */
    @Override
    public TransformedText map(AnnotatedText text) {
        return new TransformedText(text, IdentityMapping.INSTANCE);
    }
}
