package app.ui;

/** The text of a banner. */
public final class BannerContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean compact;

    public BannerContent(int kind, boolean compact) {
        this.kind = kind;
        this.compact = compact;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, this.compact ? 1 : 0, 0, null, composer, 0, 0, 122874);
    }
}
