package app.ui;

/** The text of a status badge. */
public final class StatusBadgeContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean highlighted;
    public final boolean flag;

    public StatusBadgeContent(int kind, boolean highlighted, boolean flag) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.flag = flag;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.highlighted ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
