package app.ui;

/** The label of a button. */
public final class ButtonLabelContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean chinese;

    public ButtonLabelContent(int kind, boolean chinese) {
        this.kind = kind;
        this.chinese = chinese;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122878);
    }
}
