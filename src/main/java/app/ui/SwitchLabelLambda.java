package app.ui;

/** The label beside a settings switch. */
public final class SwitchLabelLambda extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final boolean advanced;
    public final boolean disabled;
    public final boolean alternate;

    public SwitchLabelLambda(boolean advanced, boolean disabled, boolean alternate) {
        this.advanced = advanced;
        this.disabled = disabled;
        this.alternate = alternate;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.disabled ? ThemeColors.getOnSurfaceDisabled(composer) : ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
