package app.ui;

/** The label of the send button, which depends on the mode. */
public final class ButtonLabel extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final Object mode;
    public final int kind;

    public ButtonLabel(Object mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122878);
    }
}
