package app.ui;

/** A text in the theme colours. */
public final class ThemedTextLambda extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean disabled;
    public final boolean alternate;

    public ThemedTextLambda(int kind, boolean disabled, boolean alternate) {
        this.kind = kind;
        this.disabled = disabled;
        this.alternate = alternate;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.disabled ? ThemeColors.getOnSurfaceDisabled(composer) : ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
