package app.ui;

/** The title of a card in compact or full layout. */
public final class CompactCardContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final boolean compact;
    public final CodeTable theme;
    public final int kind;

    public CompactCardContent(boolean compact, CodeTable theme, int kind) {
        this.compact = compact;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(this.theme != null && this.theme.title != null ? this.theme.title : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, this.compact ? 1 : 2, 0, null, composer, 0, 0, 122874);
    }
}
